// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx.template.download;

public class DXTemplateItem {
    public String name;
    public long version;
    public String templateUrl;
}
