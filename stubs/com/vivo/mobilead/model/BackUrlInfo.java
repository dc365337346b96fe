// Stand-in for the vivo ad SDK's return link of an ad's landing page; no landing page opens here.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
