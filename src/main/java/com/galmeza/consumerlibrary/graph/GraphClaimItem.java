/*
 * Read-only pair of item name and description filled by Gson from item_name and item_desc. There
 * are no setters, so only deserialization sets them.
 */
package com.galmeza.consumerlibrary.graph;

import com.google.gson.annotations.SerializedName;

public class GraphClaimItem {
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_desc")
    private String itemDesc;

    public String getItemName() {
        return itemName;
    }

    public String getItemDesc() {
        return itemDesc;
    }
}
