/*
 * Holds the data for an order screen as a tree of plain mutable objects. OrderIndexBean wraps one
 * DataEntity, which references user, address, goods, discount, total, VIP box, coupon and HC
 * sections, each an inner class with private fields and matching get/set pairs. No method
 * computes, validates or converts anything: each setter stores the given reference and each getter
 * returns it unchanged. Every unset object field therefore reads as null, and the one int field
 * reads as 0. Because the nested classes are non-static inner classes, creating one with new needs
 * an enclosing instance, for example bean.new DataEntity().
 */
package com.velnetec.wat.data.entity;

import java.util.List;

/**
 * Top-level holder with a single data slot. A fresh instance has data null, so callers must set it
 * or null-check it before walking down the tree.
 */
public class OrderIndexBean {

	private DataEntity data;

	/**
	 * Replaces the reference outright; the previous DataEntity is not merged with the new one.
	 */
	public void setData(DataEntity data) {
		this.data = data;
	}

	public DataEntity getData() {
		return data;
	}

	/**
	 * Non-static inner class, so each instance keeps a hidden reference to the OrderIndexBean it
	 * was created from. That bean need not be the one whose data field points to it, because
	 * setData accepts any DataEntity.
	 */
	public class DataEntity {
		/**
		 * Flag-like fields such as has_hc, has_vipBox, is_e_price, isVip and hasVipdiscount are
		 * Strings, not booleans, so nothing here fixes which text means true. They are also
		 * independent of the hc and vipbox objects, which may be null whatever the flag holds.
		 */
		private String has_hc;
		private String wechat_id;
		private String link_type;
		private String link;
		private UserInfoEntity userInfo;
		private String has_vipBox;
		private AddressEntity address;
		private String shop_type_name;
		/**
		 * Separate from GoodsEntity.buy_type, Discount_listEntity.buy_type and
		 * VipboxEntity.buy_type. Nothing here copies one into another, so each must be set on its
		 * own.
		 */
		private String buy_type;
		private String is_e_price;
		/**
		 * Held as text, and this class does no parsing. Null or non-numeric text passes straight
		 * through to whoever parses it.
		 */
		private String num;
		private GoodsEntity goods;
		/**
		 * Null until set, and an empty list and a null list are distinct states here.
		 */
		private List<Discount_listEntity> discount_list;
		private String isVip;
		private IosBiEntity iosBi;
		private TotalEntity total;
		/**
		 * Kept apart from GoodsEntity.shop_type and shop_type_name, so the order-level and
		 * goods-level shop type can differ if set differently.
		 */
		private String shop_type;
		private VipboxEntity vipbox;
		private HbEntity hb;
		private String hasVipdiscount;
		private HcEntity hc;

		public void setHas_hc(String has_hc) {
			this.has_hc = has_hc;
		}

		public String getHas_hc() {
			return has_hc;
		}

		public void setWechat_id(String wechat_id) {
			this.wechat_id = wechat_id;
		}

		public String getWechat_id() {
			return wechat_id;
		}

		public void setLink_type(String link_type) {
			this.link_type = link_type;
		}

		public String getLink_type() {
			return link_type;
		}

		public void setLink(String link) {
			this.link = link;
		}

		public String getLink() {
			return link;
		}

		public void setUserInfo(
				UserInfoEntity userInfo) {
			this.userInfo = userInfo;
		}

		public UserInfoEntity getUserInfo() {
			return userInfo;
		}

		public void setHas_vipBox(String has_vipBox) {
			this.has_vipBox = has_vipBox;
		}

		public String getHas_vipBox() {
			return has_vipBox;
		}

		public void setAddress(
				AddressEntity address) {
			this.address = address;
		}

		/**
		 * Returns the AddressEntity or null. A caller reaching
		 * getAddress().getProvince().getName() needs a null check at both object levels.
		 */
		public AddressEntity getAddress() {
			return address;
		}

		public void setShop_type_name(String shop_type_name) {
			this.shop_type_name = shop_type_name;
		}

		public String getShop_type_name() {
			return shop_type_name;
		}

		public void setBuy_type(String buy_type) {
			this.buy_type = buy_type;
		}

		public String getBuy_type() {
			return buy_type;
		}

		public void setIs_e_price(String is_e_price) {
			this.is_e_price = is_e_price;
		}

		public String getIs_e_price() {
			return is_e_price;
		}

		public void setNum(String num) {
			this.num = num;
		}

		public String getNum() {
			return num;
		}

		public void setGoods(
				GoodsEntity goods) {
			this.goods = goods;
		}

		/**
		 * Returns null until setGoods is called, so every chained read of a price or title through
		 * this getter depends on that call having happened.
		 */
		public GoodsEntity getGoods() {
			return goods;
		}

		/**
		 * Stores the caller's list itself, not a copy. Later changes to that list show through
		 * getDiscount_list, and the getter hands out the same mutable list.
		 */
		public void setDiscount_list(
				List<Discount_listEntity> discount_list) {
			this.discount_list = discount_list;
		}

		public List<Discount_listEntity> getDiscount_list() {
			return discount_list;
		}

		public void setIsVip(String isVip) {
			this.isVip = isVip;
		}

		public String getIsVip() {
			return isVip;
		}

		public void setIosBi(
				IosBiEntity iosBi) {
			this.iosBi = iosBi;
		}

		public IosBiEntity getIosBi() {
			return iosBi;
		}

		public void setTotal(
				TotalEntity total) {
			this.total = total;
		}

		/**
		 * The totals object is null until set. Its values are not derived from goods or
		 * discount_list by any code here.
		 */
		public TotalEntity getTotal() {
			return total;
		}

		public void setShop_type(String shop_type) {
			this.shop_type = shop_type;
		}

		public String getShop_type() {
			return shop_type;
		}

		public void setVipbox(
				VipboxEntity vipbox) {
			this.vipbox = vipbox;
		}

		public VipboxEntity getVipbox() {
			return vipbox;
		}

		public void setHb(HbEntity hb) {
			this.hb = hb;
		}

		public HbEntity getHb() {
			return hb;
		}

		public void setHasVipdiscount(String hasVipdiscount) {
			this.hasVipdiscount = hasVipdiscount;
		}

		public String getHasVipdiscount() {
			return hasVipdiscount;
		}

		public void setHc(HcEntity hc) {
			this.hc = hc;
		}

		public HcEntity getHc() {
			return hc;
		}

		/**
		 * Its address is a single String, unlike DataEntity.address, which is a structured
		 * AddressEntity; the two are not linked.
		 */
		public class UserInfoEntity {
			private String truename;
			private String address;
			private String company;
			private String tel;
			private String id;
			private String job;
			private String email;


			public void setTruename(String truename) {
				this.truename = truename;
			}

			public String getTruename() {
				return truename;
			}

			public void setAddress(String address) {
				this.address = address;
			}

			public String getAddress() {
				return address;
			}

			public void setCompany(String company) {
				this.company = company;
			}

			public String getCompany() {
				return company;
			}

			public void setTel(String tel) {
				this.tel = tel;
			}

			public String getTel() {
				return tel;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getId() {
				return id;
			}

			public void setJob(String job) {
				this.job = job;
			}

			public String getJob() {
				return job;
			}

			public void setEmail(String email) {
				this.email = email;
			}

			public String getEmail() {
				return email;
			}

		}

		/**
		 * Combines free-text address and contact fields with province, city and district objects,
		 * each of which may be null on its own. created_at is kept as text, so no date format is
		 * enforced.
		 */
		public class AddressEntity {
			private String truename;
			private String created_at;
			private String address;
			private String user_id;
			/**
			 * Text flag that no code here reads or compares, so marking one address as default
			 * does not clear the mark on any other.
			 */
			private String is_default;
			private String id;

			private String phone;
			private String status;

			private DistrictEntity district;
			private CityEntity city;
			private ProvinceEntity province;

			public void setTruename(String truename) {
				this.truename = truename;
			}

			public String getTruename() {
				return truename;
			}

			public void setAddress(String address) {
				this.address = address;
			}

			public String getAddress() {
				return address;
			}

			public void setProvince(
					ProvinceEntity province) {
				this.province = province;
			}

			public ProvinceEntity getProvince() {
				return province;
			}

			public void setPhone(String phone) {
				this.phone = phone;
			}

			public String getPhone() {
				return phone;
			}

			public void setCity(
					CityEntity city) {
				this.city = city;
			}

			public CityEntity getCity() {
				return city;
			}

			public void setUser_id(String user_id) {
				this.user_id = user_id;
			}

			public String getUser_id() {
				return user_id;
			}

			public void setDistrict(
					DistrictEntity district) {
				this.district = district;
			}

			public DistrictEntity getDistrict() {
				return district;
			}

			public void setCreated_at(String created_at) {
				this.created_at = created_at;
			}

			public String getCreated_at() {
				return created_at;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getId() {
				return id;
			}

			public void setIs_default(String is_default) {
				this.is_default = is_default;
			}

			public String getIs_default() {
				return is_default;
			}

			public void setStatus(String status) {
				this.status = status;
			}

			public String getStatus() {
				return status;
			}

			/**
			 * Province, city and district are three separate classes with the same name/id shape.
			 * A value of one type cannot be assigned where another is expected, even though their
			 * fields match.
			 */
			public class ProvinceEntity {
				private String name;
				private String id;

				public void setName(String name) {
					this.name = name;
				}

				public String getName() {
					return name;
				}

				public void setId(String id) {
					this.id = id;
				}

				public String getId() {
					return id;
				}

			}

			/**
			 * Same two text fields as ProvinceEntity, set and read independently of the province
			 * held beside it.
			 */
			public class CityEntity {
				private String name;
				private String id;

				public void setName(String name) {
					this.name = name;
				}

				public String getName() {
					return name;
				}

				public void setId(String id) {
					this.id = id;
				}

				public String getId() {
					return id;
				}

			}

			/**
			 * Holds the lowest address level; its id is not checked against the city or province
			 * ids.
			 */
			public class DistrictEntity {
				private String name;
				private String id;

				public void setName(String name) {
					this.name = name;
				}

				public String getName() {
					return name;
				}

				public void setId(String id) {
					this.id = id;
				}

				public String getId() {
					return id;
				}

			}

		}

		/**
		 * Carries several price variants side by side: price, originalPrice, old_price,
		 * totalPrice, HyPrice, vip_price, e_price and EPrice, plus discount texts. None is derived
		 * from another here, so each holds only what the caller set.
		 */
		public class GoodsEntity {
			private String originalPrice;
			private String totalPrice;
			private String hy_msg;
			/**
			 * List reference stored as passed, so it may be null, empty, or shared with the
			 * caller.
			 */
			private List<String> tags;
			private String sale_num;
			private String author;
			private String title;
			private String content_type;
			private String sort;
			private String shop_type_name;
			private String price;
			private String id;
			/**
			 * The capitalised field name still pairs with getHyPrice and setHyPrice. Code outside
			 * this class sees only those accessor names.
			 */
			private String HyPrice;
			private String vip_price;
			private String thumb_path;
			private String description;
			private String buy_type;
			private String url;
			private String shop_type;
			private String discount;
			private String old_price;
			private String real_pic;
			private String pic;
			private String share_url;
			private String e_price_discount;
			private String add_time;
			/** 电子书 */
			private String EPrice;
			/**
			 * A field separate from EPrice above. getE_price returns this one and getEPrice
			 * returns the other, so setting one leaves the other null.
			 */
			private String e_price;
			/**
			 * e_start and e_end are plain text with no ordering check, so an end earlier than the
			 * start is stored as given.
			 */
			private String e_start;
			private String e_end;
			/**
			 * Distinct from the vip_price_discount on Discount_listEntity; the goods value and
			 * each list entry's value are set separately.
			 */
			private String vip_price_discount;

			public void setOriginalPrice(String originalPrice) {
				this.originalPrice = originalPrice;
			}

			public String getOriginalPrice() {
				return originalPrice;
			}

			public void setTotalPrice(String totalPrice) {
				this.totalPrice = totalPrice;
			}

			public String getTotalPrice() {
				return totalPrice;
			}

			public void setHy_msg(String hy_msg) {
				this.hy_msg = hy_msg;
			}

			public String getHy_msg() {
				return hy_msg;
			}

			public void setTags(List<String> tags) {
				this.tags = tags;
			}

			public List<String> getTags() {
				return tags;
			}

			public void setSale_num(String sale_num) {
				this.sale_num = sale_num;
			}

			public String getSale_num() {
				return sale_num;
			}

			public void setAuthor(String author) {
				this.author = author;
			}

			public String getAuthor() {
				return author;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getTitle() {
				return title;
			}

			public void setContent_type(String content_type) {
				this.content_type = content_type;
			}

			public String getContent_type() {
				return content_type;
			}

			public void setSort(String sort) {
				this.sort = sort;
			}

			public String getSort() {
				return sort;
			}

			public void setShop_type_name(String shop_type_name) {
				this.shop_type_name = shop_type_name;
			}

			public String getShop_type_name() {
				return shop_type_name;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public String getPrice() {
				return price;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getId() {
				return id;
			}

			public void setHyPrice(String HyPrice) {
				this.HyPrice = HyPrice;
			}

			public String getHyPrice() {
				return HyPrice;
			}

			public void setVip_price(String vip_price) {
				this.vip_price = vip_price;
			}

			public String getVip_price() {
				return vip_price;
			}

			public void setThumb_path(String thumb_path) {
				this.thumb_path = thumb_path;
			}

			public String getThumb_path() {
				return thumb_path;
			}

			public void setDescription(String description) {
				this.description = description;
			}

			public String getDescription() {
				return description;
			}

			public void setBuy_type(String buy_type) {
				this.buy_type = buy_type;
			}

			public String getBuy_type() {
				return buy_type;
			}

			public void setUrl(String url) {
				this.url = url;
			}

			public String getUrl() {
				return url;
			}

			public void setShop_type(String shop_type) {
				this.shop_type = shop_type;
			}

			public String getShop_type() {
				return shop_type;
			}

			public void setDiscount(String discount) {
				this.discount = discount;
			}

			public String getDiscount() {
				return discount;
			}

			public void setOld_price(String old_price) {
				this.old_price = old_price;
			}

			public String getOld_price() {
				return old_price;
			}

			public void setReal_pic(String real_pic) {
				this.real_pic = real_pic;
			}

			public String getReal_pic() {
				return real_pic;
			}

			public void setPic(String pic) {
				this.pic = pic;
			}

			public String getPic() {
				return pic;
			}

			public void setShare_url(String share_url) {
				this.share_url = share_url;
			}

			public String getShare_url() {
				return share_url;
			}

			public void setE_price_discount(String e_price_discount) {
				this.e_price_discount = e_price_discount;
			}

			public String getE_price_discount() {
				return e_price_discount;
			}

			public void setAdd_time(String add_time) {
				this.add_time = add_time;
			}

			public String getAdd_time() {
				return add_time;
			}

			public void setEPrice(String EPrice) {
				this.EPrice = EPrice;
			}

			public String getEPrice() {
				return EPrice;
			}

			public void setE_price(String e_price) {
				this.e_price = e_price;
			}

			public String getE_price() {
				return e_price;
			}

			public void setE_start(String e_start) {
				this.e_start = e_start;
			}

			public String getE_start() {
				return e_start;
			}

			public void setE_end(String e_end) {
				this.e_end = e_end;
			}

			public String getE_end() {
				return e_end;
			}

			public void setVip_price_discount(String vip_price_discount) {
				this.vip_price_discount = vip_price_discount;
			}

			public String getVip_price_discount() {
				return vip_price_discount;
			}

		}

		/**
		 * One entry of DataEntity.discount_list. is_check, is_show and is_vip are text flags on
		 * each entry, so selection state lives in the elements rather than the list, and nothing
		 * here stops more than one entry from being marked.
		 */
		public class Discount_listEntity {
			private String buy_type;
			private String is_vip;
			private String price;
			private String vip_price_discount;
			private String is_check;
			private String title;
			private String is_show;

			public void setBuy_type(String buy_type) {
				this.buy_type = buy_type;
			}

			public String getBuy_type() {
				return buy_type;
			}

			public void setIs_vip(String is_vip) {
				this.is_vip = is_vip;
			}

			public String getIs_vip() {
				return is_vip;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public String getPrice() {
				return price;
			}

			public void setVip_price_discount(String vip_price_discount) {
				this.vip_price_discount = vip_price_discount;
			}

			public String getVip_price_discount() {
				return vip_price_discount;
			}

			public void setIs_check(String is_check) {
				this.is_check = is_check;
			}

			public String getIs_check() {
				return is_check;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getTitle() {
				return title;
			}

			public void setIs_show(String is_show) {
				this.is_show = is_show;
			}

			public String getIs_show() {
				return is_show;
			}

		}

		public class IosBiEntity {
		}

		/**
		 * Holds totals as text, apart from GoodsEntity.totalPrice. Nothing here sums goods,
		 * discounts or coupons into these values, so they keep whatever the caller set.
		 */
		public class TotalEntity {
			private String totalPrice;
			private String total_discount;

			public void setTotalPrice(String totalPrice) {
				this.totalPrice = totalPrice;
			}

			public String getTotalPrice() {
				return totalPrice;
			}

			public void setTotal_discount(String total_discount) {
				this.total_discount = total_discount;
			}

			public String getTotal_discount() {
				return total_discount;
			}

		}

		/**
		 * Separate from the has_vipBox flag on DataEntity. msg and ts_msg are two distinct text
		 * fields, and is_check records selection as text.
		 */
		public class VipboxEntity {
			private String msg;
			private String price;
			private String discount;
			private String title;
			private String is_check;
			private String buy_type;
			private String ts_msg;

			public String getTs_msg() {
				return ts_msg;
			}

			public void setTs_msg(String ts_msg) {
				this.ts_msg = ts_msg;
			}

			public String getBuy_type() {
				return buy_type;
			}

			public void setBuy_type(String buy_type) {
				this.buy_type = buy_type;
			}

			public void setMsg(String msg) {
				this.msg = msg;
			}

			public String getMsg() {
				return msg;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public String getPrice() {
				return price;
			}

			public void setDiscount(String discount) {
				this.discount = discount;
			}

			public String getDiscount() {
				return discount;
			}

			public void setIs_check(String is_check) {
				this.is_check = is_check;
			}

			public String getIs_check() {
				return is_check;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getTitle() {
				return title;
			}

		}

		/**
		 * Pairs a coupon object with coupon_discount and cid. cid and the coupon's own c_id and id
		 * are stored independently, so they can disagree, and nothing here compares them.
		 */
		public class HbEntity {
			private CouponEntity coupon;
			private String coupon_discount;
			private String cid;

			public void setCoupon(
					CouponEntity coupon) {
				this.coupon = coupon;
			}

			public CouponEntity getCoupon() {
				return coupon;
			}

			public void setCoupon_discount(String coupon_discount) {
				this.coupon_discount = coupon_discount;
			}

			public String getCoupon_discount() {
				return coupon_discount;
			}

			public void setCid(String cid) {
				this.cid = cid;
			}

			public String getCid() {
				return cid;
			}

			/**
			 * full, discount, start_time and end_time are text with no parsing or range check. A
			 * coupon whose end precedes its start, or whose discount exceeds full, is stored as
			 * is.
			 */
			public class CouponEntity {
				private String start_time;
				private String is_all;
				private String end_time;
				private String discount;
				private String c_id;
				private String id;
				private String title;
				private String full;
				private String status;

				public void setStart_time(String start_time) {
					this.start_time = start_time;
				}

				public String getStart_time() {
					return start_time;
				}

				public void setIs_all(String is_all) {
					this.is_all = is_all;
				}

				public String getIs_all() {
					return is_all;
				}

				public void setEnd_time(String end_time) {
					this.end_time = end_time;
				}

				public String getEnd_time() {
					return end_time;
				}

				public void setDiscount(String discount) {
					this.discount = discount;
				}

				public String getDiscount() {
					return discount;
				}

				public void setC_id(String c_id) {
					this.c_id = c_id;
				}

				public String getC_id() {
					return c_id;
				}

				public void setId(String id) {
					this.id = id;
				}

				public String getId() {
					return id;
				}

				public void setTitle(String title) {
					this.title = title;
				}

				public String getTitle() {
					return title;
				}

				public void setFull(String full) {
					this.full = full;
				}

				/**
				 * Returns the raw text. A caller that compares it with an order total must parse
				 * both values first, since comparing them as strings puts "100" before "20".
				 */
				public String getFull() {
					return full;
				}

				public void setStatus(String status) {
					this.status = status;
				}

				public String getStatus() {
					return status;
				}

			}

		}
		
		/**
		 * A title plus a list of ListEntity rows. setList stores the caller's list reference and
		 * getList returns it, so both sides share one mutable list.
		 */
		public class HcEntity{
			private String title;
			private List<ListEntity> list;
			
			public void setTitle(String title) {
				this.title = title;
			}
			public void setList(List<ListEntity> list) {
				this.list = list;
			}
			public String getTitle() {
				return title;
			}
			public List<ListEntity> getList() {
				return list;
			}
			
			/**
			 * Unlike every other value in this tree, check is an int, so an unset row reads 0
			 * rather than null. All other fields in the row default to null.
			 */
			public class ListEntity{
				private int check;
				private String date;
				/**
				 * sortNo is text, so sorting rows by it as strings puts "10" before "9" because
				 * '1' is less than '9'. Parse it first if numeric order is wanted.
				 */
				private String sortNo;
				private String gid;
				private String create_time;
				private String id;
				private String title;
				private String status;
				private String desc;
				
	
				public int getCheck() {
					return check;
				}
	
				/**
				 * Any int is accepted. The class attaches no meaning to particular values, so
				 * whichever values callers treat as checked must be agreed outside it.
				 */
				public void setCheck(int check) {
					this.check = check;
				}
	
				public void setDate(String date) {
					this.date = date;
				}
	
				public void setSortNo(String sortNo) {
					this.sortNo = sortNo;
				}
	
				public void setGid(String gid) {
					this.gid = gid;
				}
	
				public void setCreate_time(String create_time) {
					this.create_time = create_time;
				}
	
				public void setId(String id) {
					this.id = id;
				}
	
				public void setTitle(String title) {
					this.title = title;
				}
	
				public void setStatus(String status) {
					this.status = status;
				}
	
				public void setDesc(String desc) {
					this.desc = desc;
				}
	
				public String getDate() {
					return date;
				}
	
				public String getSortNo() {
					return sortNo;
				}
	
				public String getGid() {
					return gid;
				}
	
				public String getCreate_time() {
					return create_time;
				}
	
				public String getId() {
					return id;
				}
	
				public String getTitle() {
					return title;
				}
	
				public String getStatus() {
					return status;
				}
	
				/**
				 * Returns the stored text or null. As with every getter here, the same String
				 * reference set earlier comes back.
				 */
				public String getDesc() {
					return desc;
				}
				
			}
		}

	}
}
