package com.calmezo.rifdmastercore;

/**
 * Plain public data with no behavior; district is held both as a short value and as districtText.
 */
public class ProductInfo {
    public String kind;
    public String model;
    public String place;
    public String manufacturer;
    public String releaseDate;
    public String ratedLoad;
    public String secondVoltage;
    public String accuracy;
    public String firstCurrent;
    public String voltageFactor;
    public String senondCurrent;
    public String powerFactor;
    public String voltageLevel;
    public String secondWindingCount;
    public short district;
    public String districtText;
    public int version;
    public String assetID;

}
