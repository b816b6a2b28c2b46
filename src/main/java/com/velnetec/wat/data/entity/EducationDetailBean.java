/*
 * Holds a nested detail response: a data root with a goods record, several flag strings and a link
 * pair, and inside goods a list of price options. Every nested type implements Serializable, so
 * the whole tree can be written with Java serialization. That needs every referenced object,
 * including the list of price options, to be serializable too. Only the checked flag on a price
 * option can change after filling.
 */
package com.velnetec.wat.data.entity;

import java.io.Serializable;
import java.util.List;

public class EducationDetailBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Must stay Serializable: serializing the outer bean walks into data, and a non-serializable
     * DataBean would make the write throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private GoodsBean goods;
        /**
         * is_like, is_vip, is_vip_free and has_vip_price are strings, not booleans, so callers
         * must compare them against the expected text rather than test them as flags.
         */
        private String is_like;
        private String is_vip;
        private String is_vip_free;
        private String has_vip_price;
        private String link;
        private String link_type;

        public GoodsBean getGoods() {
            return goods;
        }

        public String getIs_like() {
            return is_like;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public String getIs_vip_free() {
            return is_vip_free;
        }

        public String getHas_vip_price() {
            return has_vip_price;
        }

        public String getLink() {
            return link;
        }

        public String getLink_type() {
            return link_type;
        }

        public static class GoodsBean implements Serializable {
            private String id;
            private String title;
            private String description;
            private String pic;
            private String thumb;
            private String price;
            /**
             * price and vip_price are separate strings; neither is parsed here, and choosing
             * between them is left to callers.
             */
            private String vip_price;
            private String sale_num;
            private String share_url;
            private String shop_type;
            private String surplus_time;
            private String conetent_url;
            /**
             * The list's elements must be Serializable, which PriceListBean is. A list
             * implementation that is not serializable would still break serialization of the goods
             * record.
             */
            private List<PriceListBean> price_list;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getPic() {
                return pic;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPrice() {
                return price;
            }

            public String getVip_price() {
                return vip_price;
            }

            public String getSale_num() {
                return sale_num;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getShop_type() {
                return shop_type;
            }

            public String getSurplus_time() {
                return surplus_time;
            }

            public String getConetent_url() {
                return conetent_url;
            }

            public List<PriceListBean> getPrice_list() {
                return price_list;
            }

            public static class PriceListBean implements Serializable {
                private String id;
                private String title;
                private String priceTitle;
                private String desc;
                private String price;
                private String vip_price;
                private String stock;
                /**
                 * The only field in this whole tree with a setter, so a price option's selection
                 * is stored on the option itself. It is serialized with the rest, so a serialized
                 * copy keeps the checked state it had when written.
                 */
                private boolean checked;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPriceTitle() {
                    return priceTitle;
                }

                public String getDesc() {
                    return desc;
                }

                public String getPrice() {
                    return price;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public String getStock() {
                    return stock;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}
