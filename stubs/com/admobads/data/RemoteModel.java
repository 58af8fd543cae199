// Stand-in for com.admobads.data.RemoteModel (the in-house ads library's remote ad-slot model).
package com.admobads.data;

public final class RemoteModel {
    private final String id;

    public RemoteModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "RemoteModel(id=" + id + ")";
    }
}
