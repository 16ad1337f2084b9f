// Stand-in for the city-picker library's bean (com.lljjcoder): one province the picker hands back,
// with its id and name; toString is the name, as the picker's callers print it.
package com.lljjcoder.bean;

public class ProvinceBean {
    private String id = "";
    private String name = "";

    public ProvinceBean() {
    }

    public ProvinceBean(String id, String name) {
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
