/*
 * Holds the result of a login as a response model and derives display values from it. Session
 * fields such as user and visitor ids and tokens sit beside a nested InfoBean that carries the
 * profile (BaseBean), partner criteria (ExtBean), a photo list (ImageBean) and family entries
 * (ManagerInfo). Several getters do more than return a field. The mobile getter falls back to the
 * profile phone number, and the masked getters build on it and on the ID card. The avatar getter
 * substitutes an empty seed when profile data is missing, and getYx_user_id falls back to user_id.
 */
package com.zalveren.library.model;

import android.text.TextUtils;

import com.zalveren.library.utils.UserAvatarUtils;

import net.ellazo.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponse typed with itself and implements Serializable; every nested bean type also
 * implements Serializable.
 */
public class LoginResultEntity extends BaseResponse<LoginResultEntity> implements Serializable {

	/**
	 * user_id, userToken, visitor_id, visitor_token and mobile start as empty strings rather than
	 * null, so unset values read as ""; a setter can still store null.
	 */
	private String user_id = "";
	private String userToken = "";
	private String visitor_id = "";
	private String visitor_token = "";
	/**
	 * qntoken, yxtoken, yx_accid, yx_user_id, info and key start as null until set.
	 */
	private String qntoken;
	private String yxtoken;
	private String yx_accid;
	private String yx_user_id;
	private InfoBean info;
	private String key;
	private String mobile = "";

	/**
	 * Returns "" unless info holds a card_id of at least 18 characters. Otherwise it keeps the
	 * first 4 characters, puts 11 asterisks in place of indexes 4 to 14, and keeps everything from
	 * index 15 on.
	 */
	public String getEncryIDCard() {
		if (info == null || info.card_id == null || TextUtils.isEmpty(info.card_id)
				|| info.card_id.length() < 18) {
			return "";
		}

		StringBuilder stringBuilder = new StringBuilder();
		// Output length always equals input length: an 18-character id gives 4 kept + 11 asterisks
		// + 3 kept = 18, and a 20-character id keeps 5 at the end, giving 20.
		stringBuilder.append(info.card_id.substring(0, 4));

		stringBuilder.append("***********");

		stringBuilder.append(info.card_id.substring(15));
		return stringBuilder.toString();
	}

	/**
	 * Masks the value from getMobile, so the profile phone number is used when mobile is empty. It
	 * keeps the first 3 characters and everything from index 7 on, with 4 asterisks in between. An
	 * 11-digit number gives 3 + 4 + 4 = 11 characters. A non-empty value needs at least 7
	 * characters for these substring calls.
	 */
	public String getEncryMobile() {
		String mobileStr = getMobile();
		// Covers both sources being null or empty.
		if (TextUtils.isEmpty(mobileStr)) {
			return "";
		}

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(mobileStr.substring(0, 3));
		stringBuilder.append("****");
		stringBuilder.append(mobileStr.substring(7));
		return stringBuilder.toString();
	}

	public InfoBean getInfo() {
		return info;
	}

	public String getKey() {
		return key;
	}

	/**
	 * Prefers the mobile field. Only when that field is null or empty and info has a non-empty
	 * phonenumber is the phone number returned instead. If both are empty, the field itself is
	 * returned, which is "" by default but null after setMobile(null).
	 */
	public String getMobile() {
		if (TextUtils.isEmpty(mobile)) {
			if (info != null && !TextUtils.isEmpty(info.phonenumber)) {
				return info.phonenumber;
			}
		}
		return mobile;
	}

	public String getQntoken() {
		return qntoken;
	}

	/**
	 * Passes user_id and the profile fileseed to UserAvatarUtils.getUserAvatar.
	 */
	public String getUserAvatarUrl() {
		String fileSeed = "";
		// When info, info.base or the seed is null or empty, "" goes in as the seed instead, so a
		// missing profile never stops the call.
		if (info != null && info.base != null && !TextUtils.isEmpty(info.base.fileseed)) {
			fileSeed = info.base.fileseed;
		}
		return UserAvatarUtils.getUserAvatar(user_id, fileSeed);
	}

	public String getUserToken() {
		return userToken;
	}

	public String getUser_id() {
		return user_id;
	}

	public String getVisitor_id() {
		return visitor_id;
	}

	public String getVisitor_token() {
		return visitor_token;
	}

	public String getYx_accid() {
		return yx_accid;
	}

	/**
	 * Returns user_id whenever yx_user_id is null or empty.
	 */
	public String getYx_user_id() {
		return TextUtils.isEmpty(yx_user_id) ? user_id : yx_user_id;
	}

	public String getYxtoken() {
		return yxtoken;
	}

	public void setInfo(InfoBean info) {
		this.info = info;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setQntoken(String qntoken) {
		this.qntoken = qntoken;
	}

	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setVisitor_id(String visitor_id) {
		this.visitor_id = visitor_id;
	}

	public void setVisitor_token(String visitor_token) {
		this.visitor_token = visitor_token;
	}

	public void setYx_accid(String yx_accid) {
		this.yx_accid = yx_accid;
	}

	public void setYx_user_id(String yx_user_id) {
		this.yx_user_id = yx_user_id;
	}

	public void setYxtoken(String yxtoken) {
		this.yxtoken = yxtoken;
	}

	/**
	 * Profile payload nested under info. Its own fields are private behind getters and setters,
	 * and the outer class reads card_id and phonenumber straight from the fields.
	 */
	public static class InfoBean implements Serializable {
		/**
		 * Basic profile attributes, all held as strings except star, which is an int; nothing here
		 * parses or validates them.
		 */
		public static class BaseBean implements Serializable {

			private String ctime;
			private String user_id;
			private String fileseed;
			private String gender;
			private String user_birth; //个人详细资料
			private String user_province;
			private String user_city;
			private String user_country;
			private String user_intro;
			private String live_province;//意向地
			private String live_city;
			private String live_country;
			private String marriage;
			private String height;
			private String weight;
			private String job;
			private String income;
			private String degree;
			private String allow_gender;
			private String hasFigre;
			private String nick_nm;
			private int star;

			public String getAllow_gender()
			{
				return allow_gender;
			}

			public String getCtime() {
				return ctime;
			}

			public String getDegree() {
				return degree;
			}

			public String getFileseed() {
				return fileseed;
			}

			public String getGender() {
				return gender;
			}

			public String getHasFigre() {
				return hasFigre;
			}

			public String getHeight() {
				return height;
			}

			public String getIncome() {
				return income;
			}

			public String getJob() {
				return job;
			}

			public String getLive_city() {
				return live_city;
			}

			public String getLive_country() {
				return live_country;
			}

			public String getLive_province() {
				return live_province;
			}

			public String getMarriage() {
				return marriage;
			}

			public String getNick_nm() {
				return nick_nm;
			}

			public int getStar() {
				return star;
			}

			public String getUser_birth() {
				return user_birth;
			}

			public String getUser_city() {
				return user_city;
			}

			public String getUser_country() {
				return user_country;
			}

			public String getUser_id() {
				return user_id;
			}

			public String getUser_intro() {
				return user_intro;
			}

			public String getUser_province() {
				return user_province;
			}
			public String getWeight() {
				return weight;
			}

			public void setAllow_gender(String allow_gender) {
				this.allow_gender=allow_gender;
			}

			public void setCtime(String ctime) {
				this.ctime = ctime;
			}

			public void setDegree(String degree) {
				this.degree = degree;
			}

			public void setFileseed(String fileseed) {
				this.fileseed = fileseed;
			}

			public void setGender(String gender) {
				this.gender = gender;
			}

			public void setHasFigre(String hasFigre) {
				this.hasFigre = hasFigre;
			}

			public void setHeight(String height) {
				this.height = height;
			}

			public void setIncome(String income) {
				this.income = income;
			}

			public void setJob(String job) {
				this.job = job;
			}

			public void setLive_city(String live_city) {
				this.live_city = live_city;
			}

			public void setLive_country(String live_country) {
				this.live_country = live_country;
			}

			public void setLive_province(String live_province) {
				this.live_province = live_province;
			}

			public void setMarriage(String marriage) {
				this.marriage = marriage;
			}

			public void setNick_nm(String nick_nm) {
				this.nick_nm = nick_nm;
			}

			public void setStar(int star) {
				this.star = star;
			}

			public void setUser_birth(String user_birth) {
				this.user_birth = user_birth;
			}

			public void setUser_city(String user_city) {
				this.user_city = user_city;
			}

			public void setUser_country(String user_country) {
				this.user_country = user_country;
			}

			public void setUser_id(String user_id) {
				this.user_id = user_id;
			}

			public void setUser_intro(String user_intro) {
				this.user_intro = user_intro;
			}

			public void setUser_province(String user_province) {
				this.user_province = user_province;
			}

			public void setWeight(String weight) {
				this.weight = weight;
			}
		}

		/**
		 * Partner criteria: min and max bounds for age, weight and height, a minimum income and
		 * degree, and a location. The bound getters turn a stored "0" into "" so an unset bound
		 * shows as blank, while null passes through unchanged. The location getters return fields
		 * as stored.
		 */
		public static class ExtBean implements Serializable {

			private String min_age;
			private String max_age;
			private String min_weight;
			private String max_weight;
			private String min_height;
			private String max_height;
			private String min_income;
			private String min_degree;
			private String live_province;
			private String live_city;
			private String live_country;

			public String getLive_city() {
				return live_city;
			}

			public String getLive_country() {
				return live_country;
			}

			public String getLive_province() {
				return live_province;
			}

			public String getMax_age() {
				// Only the exact string "0" is blanked; values such as "00" or " 0" are returned
				// as is.
				if ("0".equals(max_age)) {
					return "";
				}
				return max_age;
			}

			public String getMax_height() {
				if ("0".equals(max_height)) {
					return "";
				}
				return max_height;
			}

			public String getMax_weight() {
				if ("0".equals(max_weight)) {
					return "";
				}
				return max_weight;
			}

			public String getMin_age() {
				if ("0".equals(min_age)) {
					return "";
				}
				return min_age;
			}

			public String getMin_degree() {
				if ("0".equals(min_degree)) {
					return "";
				}
				return min_degree;
			}

			public String getMin_height() {
				if ("0".equals(min_height)) {
					return "";
				}
				return min_height;
			}

			public String getMin_income() {
				if ("0".equals(min_income)) {
					return "";
				}
				return min_income;
			}
			public String getMin_weight() {
				if ("0".equals(min_weight)) {
					return "";
				}
				return min_weight;
			}
			/**
			 * Counts filled criteria, from 0 to 6. It adds one for a non-empty live_province and
			 * one for each of min_age, min_height, min_weight, min_degree and min_income that is
			 * neither null, empty nor "0". Max bounds, live_city and live_country never count.
			 * Example: live_province "A", min_age "18", min_height "0" and the rest null gives 2.
			 */
			public int getPerfectCount() {
				int i=0;
				// live_province counts even when it is "0", unlike the minimum bounds below.
				if (!TextUtils.isEmpty(live_province)) {
					i=i+1;
				}
				// Reads the raw fields rather than the getters, so it repeats the "0" check that
				// the getters apply.
				if (!TextUtils.isEmpty(min_age)&&!("0".equals(min_age))) {
					i=i+1;
				}
				if (!TextUtils.isEmpty(min_height)&&!("0".equals(min_height))) {
					i=i+1;
				}
				if (!TextUtils.isEmpty(min_weight)&&!("0".equals(min_weight))) {
					i=i+1;
				}
				if (!TextUtils.isEmpty(min_degree)&&!("0".equals(min_degree))) {
					i=i+1;
				}
				if (!TextUtils.isEmpty(min_income)&&!("0".equals(min_income))) {
					i=i+1;
				}
				return i;
			}

			public void setLive_city(String live_city) {
				this.live_city = live_city;
			}

			public void setLive_country(String live_country) {
				this.live_country = live_country;
			}

			public void setLive_province(String live_province) {
				this.live_province = live_province;
			}

			public void setMax_age(String max_age) {
				this.max_age = max_age;
			}

			public void setMax_height(String max_height) {
				this.max_height = max_height;
			}

			public void setMax_weight(String max_weight) {
				this.max_weight = max_weight;
			}

			public void setMin_age(String min_age) {
				this.min_age = min_age;
			}

			public void setMin_degree(String min_degree) {
				this.min_degree = min_degree;
			}

			public void setMin_height(String min_height) {
				this.min_height = min_height;
			}

			public void setMin_income(String min_income) {
				this.min_income = min_income;
			}

			public void setMin_weight(String min_weight) {
				this.min_weight = min_weight;
			}
		}

		/**
		 * One photo entry in imgs. status, sort_index and fileseed are kept as strings, and
		 * nothing here sorts the list by sort_index.
		 */
		public static class ImageBean implements Serializable {

			private String user_id;
			private String p_id;
			private String status;
			private String sort_index;
			private String fileseed;

			public String getFileseed() {
				return fileseed;
			}

			public String getP_id() {
				return p_id;
			}

			public String getSort_index() {
				return sort_index;
			}

			public String getStatus() {
				return status;
			}

			public String getUser_id() {
				return user_id;
			}

			public void setFileseed(String fileseed) {
				this.fileseed = fileseed;
			}

			public void setP_id(String p_id) {
				this.p_id = p_id;
			}

			public void setSort_index(String sort_index) {
				this.sort_index = sort_index;
			}

			public void setStatus(String status) {
				this.status = status;
			}

			public void setUser_id(String user_id) {
				this.user_id = user_id;
			}
		}

		/**
		 * base, ext and imgs stay null until set; getUserAvatarUrl checks both info and base for
		 * null before reading the seed.
		 */
		private BaseBean base;
		private ExtBean ext;
		private List<ImageBean> imgs;
		/**
		 * The outer getMobile falls back to this value when its own mobile field is empty.
		 */
		private String phonenumber;
		/**
		 * The counters and flags here are ints that default to 0 when unset.
		 */
		private int fans;
		private int vip;
		private int follows;

		private int isRole;

		private int vipLevel;
		private String vip_ctime;

		private String roleGrade;
		private int roleGrade_base;

		private String label;
		private String inserest;

        private String grade;
        private int grade_base;
        private String expiry_dt;
        private String remain_time;

        private int isLive;
        private String customlabel;

		/**
		 * The outer getEncryIDCard reads this directly and requires at least 18 characters before
		 * masking.
		 */
		private String card_id;

		private int isOldman;
		/**
		 * Stays null until set; getManagerinfo returns the stored list itself, not a copy.
		 */
		private List<ManagerInfo> managerinfo;//艺人的家族信息

		public BaseBean getBase() {
			return base;
		}

		public String getCard_id() {
			return card_id;
		}

		public String getCustomlabel() {
			return customlabel;
		}

		public String getExpiry_dt() {
			return expiry_dt;
		}

		public ExtBean getExt() {
			return ext;
		}

		public int getFans() {
			return fans;
		}

		public int getFollows() {
			return follows;
		}

		public String getGrade() {
			return grade;
		}

		public int getGrade_base() {
			return grade_base;
		}

		public List<ImageBean> getImgs() {
			return imgs;
		}

		public String getInserest() {
			return inserest;
		}

		public int getIsLive() {
			return isLive;
		}

		public int getIsOldman() {
			return isOldman;
		}

		public int getIsRole() {
			return isRole;
		}

		public String getLabel() {
			return label;
		}

		public List<ManagerInfo> getManagerinfo() {
			return managerinfo;
		}

		public String getPhonenumber() {
			return phonenumber;
		}

		public String getRemain_time() {
			return remain_time;
		}

		public String getRoleGrade() {
			return roleGrade;
		}

		public int getRoleGrade_base() {
			return roleGrade_base;
		}

		public int getVip() {
			return vip;
		}

		public int getVipLevel() {
			return vipLevel;
		}

		public String getVip_ctime() {
			return vip_ctime;
		}

		public void setBase(BaseBean base) {
			this.base = base;
		}

		public void setCard_id(String card_id) {
			this.card_id = card_id;
		}

		public void setCustomlabel(String customlabel) {
			this.customlabel = customlabel;
		}

		public void setExpiry_dt(String expiry_dt) {
			this.expiry_dt = expiry_dt;
		}

		public void setExt(ExtBean ext) {
			this.ext = ext;
		}

		public void setFans(int fans) {
			this.fans = fans;
		}

		public void setFollows(int follows) {
			this.follows = follows;
		}

		public void setGrade(String grade) {
			this.grade = grade;
		}

		public void setGrade_base(int grade_base) {
			this.grade_base = grade_base;
		}

		public void setImgs(List<ImageBean> imgs) {
			this.imgs = imgs;
		}

		public void setInserest(String inserest) {
			this.inserest = inserest;
		}

		public void setIsLive(int isLive) {
			this.isLive = isLive;
		}

		public void setIsOldman(int isOldman) {
			this.isOldman = isOldman;
		}

		public void setIsRole(int isRole) {
			this.isRole = isRole;
		}

		public void setLabel(String label) {
			this.label = label;
		}

		public void setManagerinfo(List<ManagerInfo> managerinfo) {
			this.managerinfo = managerinfo;
		}

		public void setPhonenumber(String phonenumber) {
			this.phonenumber = phonenumber;
		}

		public void setRemain_time(String remain_time) {
			this.remain_time = remain_time;
		}

		public void setRoleGrade(String roleGrade) {
			this.roleGrade = roleGrade;
		}

		public void setRoleGrade_base(int roleGrade_base) {
			this.roleGrade_base = roleGrade_base;
		}

		public void setVip(int vip) {
			this.vip = vip;
		}

		public void setVipLevel(int vipLevel) {
			this.vipLevel = vipLevel;
		}

		public void setVip_ctime(String vip_ctime) {
			this.vip_ctime = vip_ctime;
		}

		/**
		 * 家族信息
		 */
		public static class ManagerInfo implements Serializable {
			/**
			 * Fields are public, with getters and no setters, so other code assigns them directly.
			 */
			public int level;
			public String object_id;
			public String type;
			public String user_id;

			public int getLevel() {
				return level;
			}

			public String getObject_id() {
				return object_id;
			}

			public String getType() {
				return type;
			}

			public String getUser_id() {
				return user_id;
			}
		}
	}

}
