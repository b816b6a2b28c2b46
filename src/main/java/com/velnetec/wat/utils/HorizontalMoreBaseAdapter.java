/*
 * A RecyclerView adapter base that keeps its last position as a footer holding a
 * HorizontalMoreDataView, and turns a sideways drag past the list's end into stretching that view.
 * Subclasses supply the other view types and holders, while getItemViewType and onCreateViewHolder
 * route the last position to the footer. A touch listener set when the adapter is attached
 * measures each drag and feeds its length to the footer view. On release it may call the jump
 * listener before the view shrinks back.
 */
package com.velnetec.wat.utils;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;

public abstract class HorizontalMoreBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public HorizontalMoreDataView horizontalView;
    /**
     * Subclasses must not return this value from HorizontalMoreGetItemViewType, or
     * onCreateViewHolder would build a footer for that position.
     */
    public static int MOREDATAVIEWTYPE = 9000;
    RelaseJumpActivityListener relaseJumpActivityListener ;
    public interface RelaseJumpActivityListener {
        void relaseJump();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MOREDATAVIEWTYPE) {
            final View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_more_view_footer, null);
            HorizontalMoreDataViewViewHolder mHorizontalMoreDataViewViewHolder = new HorizontalMoreDataViewViewHolder(rootView);
            return mHorizontalMoreDataViewViewHolder;
        }
        return HorizontalMoreOnCreateViewHolder(parent,viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the final position, so a subclass's getItemCount must include it:
        // with 5 data items it returns 6, and position 5 is the footer.
        if (position == getItemCount() - 1) {
            return MOREDATAVIEWTYPE;
        }
        return HorizontalMoreGetItemViewType(position);
    }

    public abstract int HorizontalMoreGetItemViewType(int position);
    public abstract RecyclerView.ViewHolder HorizontalMoreOnCreateViewHolder(ViewGroup parent, int viewType);

    private float x1, x2;
    private float y1, y2;
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = event.getX();
                    y1 = event.getY();
                }

                // 判断是否为横向滑动
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    x2 = event.getX();
                    y2 = event.getY();
                    // Acts only when the drag moved more than 50 px sideways, moved more sideways
                    // than vertically, and the list cannot scroll any further right, meaning it is
                    // at its end.
                    if (Math.abs(x2-x1)>50
                            &&Math.abs(x2-x1)>Math.abs(y2-y1)
                            &&!v.canScrollHorizontally(1)) {
                       if(horizontalView!=null) {
                           horizontalView.setSlipDistance((int) Math.abs(x1 - x2));
                       }
                    }
                    if(Math.abs(y2-y1)>50){
                        int longt = (int) Math.abs(y2-y1);
                        int lath =(int) Math.abs(x2-x1);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    x1=0;
                    x2=0;
                    if(horizontalView!=null) {
                        // The jump is decided from the view's state before release resets it.
                        if(horizontalView.getCanJump()){
                            if(relaseJumpActivityListener!=null){
                                relaseJumpActivityListener.relaseJump();
                            }
                        }
                        horizontalView.release();
                    }
                }
                // Returning false leaves the event to the RecyclerView, so normal scrolling still
                // works.
                return false;
            }
        });
    }


    class HorizontalMoreDataViewViewHolder extends RecyclerView.ViewHolder {
        public HorizontalMoreDataViewViewHolder(View rootView) {
            super(rootView);
            // Creating the footer holder sets the adapter-wide horizontalView; until one exists,
            // the touch code skips the view.
            horizontalView = rootView.findViewById(R.id.horzonView);
        }
    }

    public void setRelaseJumpActivityListener(RelaseJumpActivityListener relaseJumpActivityListener) {
        this.relaseJumpActivityListener = relaseJumpActivityListener;
    }
}
