package com.evratix.thinksnsplus.data.beans.knowledge;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * An order of a knowledge item: who bought it (user) from whom (author), what was paid (total_amount in
 * fen, total_score in points), and the chapter the buyer read last.
 */
public class KownledgeOrderBean extends BaseListBean {
    private Long id;
    private Long knowledge_id;
    private KownledgeBean knowledge;
    private UserInfoBean user;
    private UserInfoBean author;
    /** 1 created, 2 paid. */
    private int status;
    private long total_amount;
    private int total_score;
    private String commodity_option;
    private String user_remark;
    private AddressBean address;
    private PayDataBean pay_data;
    private int comment_id;
    private ChapterBean last_read_chapter;
    private String created_at;

    public static class AddressBean {
        private String name;
        private String phone;
        private String province;
        private String city;
        private String county;
        private String detail;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getDetail() {
            return detail;
        }
    }

    /** What a pay client needs to pay the order (Alipay: the order string in sign). */
    public static class PayDataBean {
        private String partnerid;
        private String prepayid;
        private String packagestr;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackagestr() {
            return packagestr;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }

    @Override
    public Long getMaxId() {
        return id;
    }

    public Long getId() {
        return id;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public int getStatus() {
        return status;
    }

    public long getTotal_amount() {
        return total_amount;
    }

    public int getTotal_score() {
        return total_score;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public AddressBean getAddress() {
        return address;
    }

    public PayDataBean getPay_data() {
        return pay_data;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public ChapterBean getLast_read_chapter() {
        return last_read_chapter;
    }

    public void setLast_read_chapter(ChapterBean last_read_chapter) {
        this.last_read_chapter = last_read_chapter;
    }

    public String getCreated_at() {
        return created_at;
    }
}
