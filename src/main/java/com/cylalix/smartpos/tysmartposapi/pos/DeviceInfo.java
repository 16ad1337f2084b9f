/*
 * Mutable bean holding a device vendor and model string; both start null from the no-argument
 * constructor, are filled by setters, and toString quotes each value.
 */
package com.cylalix.smartpos.tysmartposapi.pos;

public class DeviceInfo {
    private String vendor;
    private String model;

    public DeviceInfo() {
    }

    public String getModel() {
        return model;
    }

    public String getVendor() {
        return vendor;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "vendor='" + vendor + '\'' +
                ", model='" + model + '\'' +
                '}';
    }
}
