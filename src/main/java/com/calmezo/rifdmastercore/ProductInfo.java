/*
 * Holds one instrument transformer product record as public mutable fields, mostly strings, with
 * no methods or validation; callers read and write the fields directly.
 */
package com.calmezo.rifdmastercore;

/**
 * Plain public data with no behavior; district is held both as a short value and as districtText.
 */
public class ProductInfo {
    public String place;
    public String ratedLoad;
    public String secondVoltage;
    public String accuracy;
    public String firstCurrent;
    public String voltageFactor;
    public String senondCurrent;
    public String voltageLevel;
    public String secondWindingCount;
    public short district;
    public String districtText;
    public String assetID;

    /**
     * The only field given an explicit initial value; it stays 0 until a caller sets it.
     */
    public int version = 0; // 版本
    public String orgType; // 释放组织类别/代码
    public String kind; // 产品代号
    public String model;  // 规格型号
    /**
     * Defaults to 0, so an unset count looks the same as zero windings.
     */
    public int windingCount; // 二次绕组个数
    public String connection; // 二次绕组组别及连接方式
    public String transformer; // 互感器类型
    public String insulation; // 绝缘方式
    public String ratedVoltage; // 额定电压
    public String ratedFrequencyAndPlace; // 额定频率及投运场所（海拔） m
    public String powerFactor; // 绕组功率因数 cosΦ2(sinΦ2)
    /**
     * Ratings are kept as text, not numbers; any unset string field is null.
     */
    public String ratedCurrent1; // 额定一次电流 A
    public String ratedCurrent2; // 额定延长一次电流
    public String ratedCurrent3; // 额定短时热电流
    public String ratedSecondLoadTA; // 二次绕组额定负荷（TA）
    public String overlightLoadTA; // 过轻负荷限制值（TA）％In
    public String precisionTA; // 准确等级（TA）
    public String voltageChangeRate; // 一次绕组电压变化率及频率 %
    public String ratedSecondLoadTV; // 二次绕组额定负荷（TV）
    public String overlightLoadTV; // 过轻负荷限制值（TV）
    public String precisionTV; // 准确等级TV 反向渐变误差 %
    public String barcode; // 产品条码
    public String releaseDate; // 产品释放时间
    public String flagAndRight; // 标识及权限数据
    public String encodeType; // 编码类型
    public String securityAndExpansionFactor; // 安全因数及扩展因子
    public String assetAttribution; // 资产归属
    public String assetProperty; // 资产属性
    public String manufacturer; // 制造商
}
