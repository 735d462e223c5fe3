package com.zalbemex.ping.core.business.bag.pojo;

/**
 * One item of goods in the user's bag, with the category it was listed under.
 */
public class GoodsInfo {
    public int category;
    public String uniId;
    public String name;
    public String description;
    public String iconUrl;
    public int goodsType;
    public int goodsExchangeBp;
    public int status;
    public int useFlag;
    public long endTime;
    public String logisticsCompany;
    public String logisticsOrder;
}
