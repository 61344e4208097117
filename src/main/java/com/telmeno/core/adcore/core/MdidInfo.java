/*
 * Carries six device identifier strings in a plain mutable holder: each getter returns what its
 * setter last stored, nothing is validated or derived, and any identifier never set reads as null.
 */
package com.telmeno.core.adcore.core;

public class MdidInfo {
    private String udid, cdid, vaid, deviceid, aaid, oaid;

    public String getUdid() { return udid; }
    public void setUdid(String udid) { this.udid = udid; }
    public String getCdid() { return cdid; }
    public void setCdid(String cdid) { this.cdid = cdid; }
    public String getVaid() { return vaid; }
    public void setVaid(String vaid) { this.vaid = vaid; }
    public String getDeviceid() { return deviceid; }
    public void setDeviceid(String deviceid) { this.deviceid = deviceid; }
    public String getAaid() { return aaid; }
    public void setAaid(String aaid) { this.aaid = aaid; }
    public String getOaid() { return oaid; }
    public void setOaid(String oaid) { this.oaid = oaid; }
}
