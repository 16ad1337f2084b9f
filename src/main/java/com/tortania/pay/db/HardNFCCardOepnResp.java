/*
 * Immutable value holding a response's message, business id, code and a list of APDUCmd items,
 * with equality based on all four fields. The constructor rejects null for every argument, so the
 * getters, equals, hashCode and toString never meet a null field. @JsonClass(generateAdapter =
 * true) lets Moshi find HardNFCCardOepnRespJsonAdapter for this type.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class HardNFCCardOepnResp {

    public final String respMsg;
    public final String busiMainId;
    public final String respCode;
    public final List<APDUCmd> aPDUCmdList;

    /**
     * The list reference is stored as passed, so later changes made through the caller's list are
     * visible here and change the results of equals and hashCode.
     */
    public HardNFCCardOepnResp(String respMsg, String busiMainId, String respCode,
                               List<APDUCmd> aPDUCmdList) {
        Intrinsics.checkNotNullParameter(respMsg, "respMsg");
        Intrinsics.checkNotNullParameter(busiMainId, "busiMainId");
        Intrinsics.checkNotNullParameter(respCode, "respCode");
        Intrinsics.checkNotNullParameter(aPDUCmdList, "aPDUCmdList");
        this.respMsg = respMsg;
        this.busiMainId = busiMainId;
        this.respCode = respCode;
        this.aPDUCmdList = aPDUCmdList;
    }

    public final List<APDUCmd> getAPDUCmdList() {
        return aPDUCmdList;
    }

    public final String getBusiMainId() {
        return busiMainId;
    }

    public final String getRespCode() {
        return respCode;
    }

    public final String getRespMsg() {
        return respMsg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HardNFCCardOepnResp)) {
            return false;
        }
        HardNFCCardOepnResp resp = (HardNFCCardOepnResp) o;
        if (!Intrinsics.areEqual(respMsg, resp.respMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(busiMainId, resp.busiMainId)) {
            return false;
        }
        if (!Intrinsics.areEqual(respCode, resp.respCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(aPDUCmdList, resp.aPDUCmdList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Expands to respMsg*29791 + busiMainId*961 + respCode*31 + list, using each field's
        // hashCode, with int overflow wrapping. It agrees with equals because both use the same
        // four fields.
        return ((respMsg.hashCode() * 31 + busiMainId.hashCode()) * 31 + respCode.hashCode()) * 31
                + aPDUCmdList.hashCode();
    }

    @Override
    public String toString() {
        return "HardNFCCardOepnResp(respMsg=" + respMsg + ", busiMainId=" + busiMainId + ", respCode=" + respCode
                + ", aPDUCmdList=" + aPDUCmdList + ')';
    }

}
