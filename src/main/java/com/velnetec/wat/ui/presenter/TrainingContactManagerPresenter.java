/*
 * Loads the user's contact book, decides which contacts are ticked, and sorts ticked ones first
 * before showing the list. setData must supply its inputs before telBook runs: the first-open
 * flag, the order's existing contacts, contacts to force on, and an optional edited contact.
 * setDefaultCheck uses these once and then resets them. Each successful load keeps a snapshot in
 * seletedList, so the next reload restores the tick flags by contact id. Saving the order index
 * and deleting a contact also go through here, with failures sent to happenError.
 */
package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.OrderIndexBean;
import com.velnetec.wat.data.entity.TelBookBean;
import com.velnetec.wat.data.entity.TelBookTipBean;
import com.velnetec.wat.data.entity.TraningContactPhoneBean;
import com.velnetec.wat.data.entity.UpdateContactDataBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.TrainingContactManagerModel;
import com.velnetec.wat.ui.view.TrainingContactManagerAtView;
import com.velnetec.wat.utils.WatToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrainingContactManagerPresenter extends BasePresenter<TrainingContactManagerAtView, TrainingContactManagerModel> {

    /**
     * Contacts already on the order. On first open, a book entry is ticked when its phone matches
     * one of these.
     */
    List<TraningContactPhoneBean> orderListData;
    /**
     * Contacts whose book entries must be ticked on the next load. The list is cleared after one
     * use, and because setData keeps the caller's reference, the caller's list is emptied too.
     */
    private List<TraningContactPhoneBean> addedNeedTopList;
    /**
     * Snapshot of the last list shown. It holds the same entry objects as telBooks and the view's
     * list, so a flag changed on one of those entries shows up here too.
     */
    private List<TelBookBean.DataEntity> seletedList;
    private List<TelBookBean.DataEntity> telBooks;
    /**
     * True only until the next load finishes, after which setDefaultCheck sets it back to false.
     */
    boolean isFirstOpen;
    /**
     * Contact matched by both phone and name on the next load, then dropped.
     */
    UpdateContactDataBean updateContactDataBean;

    /**
     * Sends the order index request. The whole reply goes to savaed, and a failure goes to
     * happenError.
     */
    public void orderIndex(HashMap<String, String> map) {
        WatRequestManager.request(mMoudle.orderIndex(map), new WatRequestManager.NetListener<OrderIndexBean>() {
            @Override
            public void onReson(OrderIndexBean orderIndexBean) {
                getView().savaed(orderIndexBean);
            }

            @Override
            public void onError(int errorCode, String errorMsg, OrderIndexBean orderIndexBean) {
                getView().happenError(errorCode,errorMsg);
            }
        });
    }

    /**
     * After the telBookTip request succeeds, reloads the book with type "4" so the shown list
     * reflects the change. A failure shows a toast and also calls happenError.
     */
    public void deleContact(HashMap<String, String> map) {
        WatRequestManager.request(mMoudle.telBookTip(map), new WatRequestManager.NetListener<TelBookTipBean>() {
            @Override
            public void onReson(TelBookTipBean telBookBean) {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "4");
                telBook(map);
            }

            @Override
            public void onError(int errorCode, String errorMsg, TelBookTipBean telBookBean) {
                WatToast.showToast(errorMsg);
                getView().happenError(errorCode,errorMsg);
            }
        });
    }

    /**
     * Steps run in this order: set the flags, sort ticked entries first, show the list, then copy
     * the snapshot used by the next reload.
     */
    public void telBook(HashMap<String, String> map) {
        WatRequestManager.request(mMoudle.telBook(map), new WatRequestManager.NetListener<TelBookBean>() {
            @Override
            public void onReson(TelBookBean telBookBean) {
                telBooks = telBookBean.getData();
                setDefaultCheck(isFirstOpen);
                sortTodo();
                getView().showContactView(telBooks);
                // A new list each time, so the snapshot shares entries with telBooks but not the
                // list itself.
                seletedList = new ArrayList<>();
                seletedList.clear();
                seletedList.addAll(telBooks);

            }

            @Override
            public void onError(int errorCode, String errorMsg, TelBookBean telBookBean) {
                WatToast.showToast(errorMsg);
                getView().happenError(errorCode,errorMsg);

            }
        });
    }


    /**
     * Must be called before telBook so that setDefaultCheck sees these inputs.
     */
    public void setData(boolean isFirstOpen, List<TraningContactPhoneBean> orderListData, List<TraningContactPhoneBean> addedNeedTopList, UpdateContactDataBean updateContactDataBean) {
        this.isFirstOpen = isFirstOpen;
        this.orderListData = orderListData;
        this.addedNeedTopList = addedNeedTopList;
        this.updateContactDataBean = updateContactDataBean;
    }

    /**
     * Sets each entry's ischeck flag in three passes; the second and third passes can only turn
     * flags on. Afterwards it clears every one-shot input.
     */
    private void setDefaultCheck(boolean isFristIn) {
        try {
            if (isFristIn) {
                for (int i = 0; i < telBooks.size(); i++) {
                    // Example: orderListData phones [111] and book phones [111, 222] give flags
                    // [1, 0]. The break stops at the first match; otherwise the last comparison
                    // leaves 0. If orderListData is empty, the flags stay as received.
                    for (int j = 0; j < orderListData.size(); j++) {
                        if (orderListData.get(j).get_phone().equals(telBooks.get(i).getPhone())) {
                            telBooks.get(i).setIscheck(1);
                            break;
                        } else {
                            telBooks.get(i).setIscheck(0);
                        }
                    }
                }
            } else {
                // Not first open: flags are copied from the previous snapshot by matching id.
                // Entries with an id not in the snapshot keep the server value.
                for (int i = 0; i < telBooks.size(); i++) {
                    for (int j = 0; j < seletedList.size(); j++) {
                        if (telBooks.get(i).getId().equals(seletedList.get(j).getId())) {
                            telBooks.get(i).setIscheck(seletedList.get(j).getIscheck());
                        }
                    }
                }
            }
        } catch (Exception e) {

        }

        // Exceptions in each try block are caught and ignored, so the later passes still run.
        try {
            for (int i = 0; i < telBooks.size(); i++) {
                for (int j = 0; j < addedNeedTopList.size(); j++) {
                    if (addedNeedTopList.get(j).get_phone().equals(telBooks.get(i).getPhone())) {
                        telBooks.get(i).setIscheck(1);
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        // Both phone and name must match, and only the first matching entry is ticked.
        if (updateContactDataBean != null) {
            for (int i = 0; i < telBooks.size(); i++) {
                if (telBooks.get(i).getPhone().equals(updateContactDataBean.getPhone()) && telBooks.get(i).getName().equals(updateContactDataBean.getName())) {
                    telBooks.get(i).setIscheck(1);
                    break;
                }
            }
        }
        // Reset so these one-shot inputs apply to a single load only.
        isFirstOpen = false;
        updateContactDataBean = null;
        addedNeedTopList.clear();
    }

    /**
     * Stable partition: ticked entries first, then unticked, each group keeping server order.
     * Example: flags A0, B1, C0, D1 give B, D, A, C. Entries whose flag is neither 0 nor 1 are not
     * added back.
     */
    private void sortTodo() {
        List list = new ArrayList();
        list.addAll(telBooks);
        telBooks.clear();
        for (int i = 0; i < list.size(); i++) {
            if (((TelBookBean.DataEntity) list.get(i)).getIscheck() == 1) {
                telBooks.add((TelBookBean.DataEntity) list.get(i));
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (((TelBookBean.DataEntity) list.get(i)).getIscheck() == 0) {
                telBooks.add((TelBookBean.DataEntity) list.get(i));
            }
        }
    }



    /**
     * Returns a new TrainingContactManagerModel, which is the type of mMoudle used by the requests
     * above.
     */
    @Override
    protected TrainingContactManagerModel createModle() {
        return new TrainingContactManagerModel();
    }
}
