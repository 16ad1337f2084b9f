package com.tortania.pay.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.common2.tools.JsonFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Types;

import org.junit.Test;

/** The app's Moshi (JsonFactory) with the hand-written adapters of the API envelope and its models. */
public class JsonModelsTest {
    private static <T> JsonAdapter<KPResult<T>> envelope(Class<T> content) {
        return JsonFactory.moshiBuild.adapter(Types.newParameterizedType(KPResult.class, content));
    }

    @Test
    public void envelopeAroundListModel() throws Exception {
        JsonAdapter<KPResult<ResponseOilInfoList>> adapter = envelope(ResponseOilInfoList.class);
        String json = "{\"statusCode\":200,\"content\":{\"oilInfoList\":["
                + "{\"oilGunNo\":\"1,2\",\"oilId\":\"92\",\"oilProductName\":\"92#\"},"
                + "{\"oilGunNo\":\"3\",\"oilId\":\"95\",\"oilProductName\":\"95#\"}]},\"timestamp\":1700000000000}";
        KPResult<ResponseOilInfoList> result = adapter.fromJson(json);
        assertEquals(200, result.getStatusCode());
        assertNull(result.getErrorMessage());
        assertEquals(1700000000000L, result.getTimestamp());
        assertEquals("95#", result.getContent().getList().get(1).getName());
        assertEquals("1,2", result.getContent().getList().get(0).getGunNos());
        assertEquals(json, adapter.toJson(result));
    }

    @Test
    public void envelopeAroundNestedModel() throws Exception {
        JsonAdapter<KPResult<PayResult>> adapter = envelope(PayResult.class);
        String json = "{\"statusCode\":500,\"errorMessage\":\"busy\",\"content\":{\"responseCode\":\"00\",\"responseMsg\":\"ok\","
                + "\"qrcodePay\":{\"id\":7,\"version\":1,\"amount\":1250,\"purpose\":2,\"status\":1,\"scanStatus\":0,"
                + "\"tradeOrderStatus\":3,\"createdAt\":\"2024-01-02\",\"orderNo\":\"A1\",\"shopCode\":\"S9\","
                + "\"bankMerchantNo\":\"B2\",\"validTime\":\"60\",\"itemName\":\"fuel\",\"itemDesc\":\"92#\",\"shopName\":\"North\"}},"
                + "\"timestamp\":5}";
        KPResult<PayResult> result = adapter.fromJson(json);
        assertEquals("busy", result.getErrorMessage());
        assertEquals(1250, result.getContent().getQrcodePay().getAmount());
        assertEquals("North", result.getContent().getQrcodePay().getShopName());
        assertEquals(json, adapter.toJson(result));
    }

    @Test
    public void missingRequiredFieldFailsWithItsName() throws Exception {
        String json = "{\"statusCode\":200,\"content\":{\"oilInfoList\":[{\"oilGunNo\":\"1\",\"oilId\":\"92\"}]},\"timestamp\":1}";
        try {
            envelope(ResponseOilInfoList.class).fromJson(json);
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Required value 'oilProductName' missing at $.content.oilInfoList["));
        }
    }
}
