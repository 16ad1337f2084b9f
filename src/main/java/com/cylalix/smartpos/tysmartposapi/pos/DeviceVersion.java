/*
 * Mutable bean carrying version strings for Android, a custom build, the POS service, boot,
 * software, sub-version and a parameters field. Every field starts null and changes only through
 * its setter, with no validation. toString lists all seven fields in declaration order, quoting
 * each value.
 */
package com.cylalix.smartpos.tysmartposapi.pos;

/**
 *   设备版本信息类
 */
public class DeviceVersion {
    private String androidVersion;
    private String customVersion;
    private String posServiceVersion;
    /**
     * The field, getter and setter all use this BootVerion spelling, so renaming means changing
     * all three together.
     */
    private String BootVerion;
    private String SoftVersion;
    private String SubVersion;
    private String paramsInfo;

    public DeviceVersion() {
    }


    public String getAndroidVersion() {
        return this.androidVersion;
    }

    public String getBootVerion() {
        return this.BootVerion;
    }

    public String getCustomVersion() {
        return this.customVersion;
    }

    public String getParamsInfo() {
        return this.paramsInfo;
    }

    public String getPosServiceVersion() {
        return this.posServiceVersion;
    }

    public String getSoftVersion() {
        return this.SoftVersion;
    }

    public String getSubVersion() {
        return this.SubVersion;
    }


    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setBootVerion(String bootVerion) {
        this.BootVerion = bootVerion;
    }

    public void setCustomVersion(String customVersion) {
        this.customVersion = customVersion;
    }

    public void setParamsInfo(String paramsInfo) {
        this.paramsInfo = paramsInfo;
    }

    public void setPosServiceVersion(String posServiceVersion) {
        this.posServiceVersion = posServiceVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.SoftVersion = softVersion;
    }

    public void setSubVersion(String subVersion) {
        this.SubVersion = subVersion;
    }

    @Override
    public String toString() {
        // Labels are the field names as declared, so the uppercase names and the BootVerion
        // spelling appear in the output.
        return "DeviceVersion{" +
                "androidVersion='" + androidVersion + '\'' +
                ", customVersion='" + customVersion + '\'' +
                ", posServiceVersion='" + posServiceVersion + '\'' +
                ", BootVerion='" + BootVerion + '\'' +
                ", SoftVersion='" + SoftVersion + '\'' +
                ", SubVersion='" + SubVersion + '\'' +
                ", paramsInfo='" + paramsInfo + '\'' +
                '}';
    }
}
