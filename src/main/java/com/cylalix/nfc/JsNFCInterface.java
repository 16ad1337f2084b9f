/*
 * Singleton that puts the device NFC reader under JavaScript control and registers itself as the
 * "nfc" channel in ChannelManager for APDU exchange. JavaScript calls store one shared
 * ResponseHandler and then switch the adapter's reader mode. One mode keeps a discovered ISO-DEP
 * card in mIsoDep for later transceive calls, one reads the first NDEF record as text or URI, and
 * a silent mode drops the card and ignores further taps. Tag callbacks reply to whichever handler
 * was stored last. mActivity must be set through init or a mode call before the NFC checks run.
 */
package com.cylalix.nfc;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcAdapter.ReaderCallback;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.Ndef;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.fenleren.webviewjsbridge.LogWeb;
import com.fenleren.webviewjsbridge.ResponseHandler;
import com.fenleren.webviewjsbridge.entity.ResponseForJs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cylalix.channel.ChannelManager;
import com.cylalix.channel.api.Transceivable;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class JsNFCInterface implements Transceivable {

  private static final String TAG = "JsNFCInterface";
  private Activity mActivity;
  /**
   * Lazily created shared instance returned by getInstance.
   */
  private static JsNFCInterface mHandle;
  private IsoDep mIsoDep;
  /**
   * A single handler shared by all calls; each registration or getNdefData call replaces it, so
   * tag events reach the latest caller.
   */
  private ResponseHandler responseHandler;

  /**
   * Transceive timeout in milliseconds applied to each discovered card: 45000 ms is 45 seconds.
   */
  private int timeout = 45000;

  private JsNFCInterface() {
    // The channel is registered as soon as getInstance first builds the instance, before init is
    // called.
    ChannelManager.getInstance().putChannel("nfc", this);
  }

  public JsNFCInterface init(Activity activity) {
    this.mActivity = activity;
    return this;
  }

  public static JsNFCInterface getInstance() {
    if (mHandle == null) {
      synchronized (JsNFCInterface.class) {
        if (mHandle == null) {
          mHandle = new JsNFCInterface();
        }
      }
    }
    return mHandle;
  }

  /**
   * Only stores the handler; a reply arrives when NDEF reader mode is active and a tag is read.
   */
  @JavascriptInterface
  public void getNdefData(ResponseHandler<String> handler) {
    setJsCallback(handler);
  }

  @JavascriptInterface
  public void registerNdefListener(ResponseHandler<String> handler) {
    setJsCallback(handler);
    int enableCode = enableNdefReaderMode(mActivity);
    ResponseForJs response = new ResponseForJs();
    response.Code = enableCode;
    handler.complete(new Gson().toJson(response));
  }

  @JavascriptInterface
  public void registerNfcListener(String appName, ResponseHandler<String> handler) {
    setJsCallback(handler);
    int enableCode = enableNFCReaderMode(mActivity);
    if (enableCode != 0) {
      ResponseForJs response = new ResponseForJs();
      response.Code = enableCode;
      handler.complete(new Gson().toJson(response));
    }
  }

  @JavascriptInterface
  public void closeNfcChannel(ResponseHandler<String> handler) {
    // Both closeNfcChannel overloads behave the same way and reply with 0 or -1.
    int enableCode = enableNFCSilenceMode(mActivity);
    ResponseForJs response = new ResponseForJs();
    response.Code = enableCode;
    handler.complete(new Gson().toJson(response));
  }

  @JavascriptInterface
  public void closeNfcChannel(String appName, ResponseHandler<String> handler) {
    int enableCode = enableNFCSilenceMode(mActivity);
    ResponseForJs response = new ResponseForJs();
    response.Code = enableCode;
    handler.complete(new Gson().toJson(response));
  }

  @JavascriptInterface
  public void checkNFC(ResponseHandler<String> handler){
    ResponseForJs response = new ResponseForJs();
    int NFCState = checkNfc(mActivity);
    JsonObject json = new JsonObject();
    json.addProperty("NFCState",NFCState);
    response.Data = json.toString();
    LogWeb.getInstance().logWeb(new Gson().toJson(response));
    handler.complete(new Gson().toJson(response));
  }

  /**
   * 1开启，0关闭，-1不存在
   */
  public int checkNfc() {
    return checkNfc(mActivity);
  }

  /**
   * Returns -1 when the device lacks the NFC feature, otherwise 1 if the adapter exists and is
   * enabled, or 0.
   */
  public int checkNfc(Activity activity) {
    PackageManager pm = activity.getPackageManager();
    boolean FEATURE_NFC = pm.hasSystemFeature(PackageManager.FEATURE_NFC);
    if (FEATURE_NFC) {
      return isEnableNfc(activity);
    }
    return -1;
  }
  private int isEnableNfc(Activity activity){
    NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
    if (mNfcAdapter == null || !mNfcAdapter.isEnabled()) {
      return 0;
    } else {
      return 1;
    }
  }

  /**
   * Returns -1 if there is no Activity or no adapter; otherwise 0 once reader mode is on.
   */
  private int enableNFCReaderMode(Activity activity) {
    if (activity != null) {
      mActivity = activity;
    } else {
      return -1;
    }
    NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
    if (nfcAdapter == null) {
      return -1;
    }

    // Polls only NFC-A and skips the platform NDEF check, so any such card reaches the callback
    // directly.
    nfcAdapter.enableReaderMode(
        activity,
        mReaderCallback,
        NfcAdapter.FLAG_READER_NFC_A |
            NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
        null);
    return 0;
  }

  /**
   * Replies -1 for a null tag, -2 for a card without ISO-DEP, and otherwise a default response
   * meaning the card is held for transceive.
   */
  private ReaderCallback mReaderCallback = new ReaderCallback() {
    @Override
    public void onTagDiscovered(Tag tag) {
      ResponseForJs response = new ResponseForJs();
      if (tag == null) {
        response.Code = -1;
        response.Message = "读卡失败，请贴准卡片并保持稳定";
        if (responseHandler != null) {
          responseHandler.complete(new Gson().toJson(response));
        }
        return;
      }
      // The card is stored without connecting; transceive connects it on first use.
      mIsoDep = IsoDep.get(tag);
      if (mIsoDep == null) {
        response.Code = -2;
        response.Message = "卡片错误，请贴合法的数字人民币卡";
        if (responseHandler != null) {
          responseHandler.complete(new Gson().toJson(response));
        }
        return;
      }
      mIsoDep.setTimeout(timeout);
      if (responseHandler != null) {
        responseHandler.complete(new Gson().toJson(response));
      }
    }
  };

  private int enableNdefReaderMode(Activity activity) {
    if (activity != null) {
      mActivity = activity;
    } else {
      return -1;
    }
    NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
    if (nfcAdapter == null) {
      return -1;
    }

    // Polls NFC-A without skipping the NDEF check, so Ndef.get can describe the tag.
    nfcAdapter.enableReaderMode(activity, mNdefReaderCallback, NfcAdapter.FLAG_READER_NFC_A, null);
    return 0;
  }

  private ReaderCallback mNdefReaderCallback = new ReaderCallback() {
    @Override
    public void onTagDiscovered(Tag tag) {
      ResponseForJs response = new ResponseForJs();
      if (tag == null) {
        response.Code = -1;
        response.Message = "读卡失败，请贴准卡片并保持稳定";
        if (responseHandler != null) {
          responseHandler.complete(new Gson().toJson(response));
        }
        return;
      }
      // Ndef.get returns null for tags that are not NDEF-formatted, which leads to the -2 reply
      // below.
      Ndef ndef = Ndef.get(tag);
      if (ndef != null) {
        try {
          ndef.connect();
          NdefMessage head = ndef.getNdefMessage();
          String data = "";
          if (head != null) {
            // Only the first record is read; data stays empty when the tag holds no message.
            data = readRecord(head.getRecords()[0]);
          }
          if (responseHandler != null) {
            JsonObject object = new JsonObject();
            object.addProperty("ndefData", data);
            response.Data = object.toString();
            Log.d("cw_test", response.Data + "");
            responseHandler.complete(new Gson().toJson(response));
          }
        } catch (FormatException e) {
          response.Code = -2;
          response.Message = "卡片错误，请贴合法NFC标签";
          if (responseHandler != null) {
            responseHandler.complete(new Gson().toJson(response));
          }
        } catch (IOException e) {
          response.Code = -1;
          response.Message = "读卡失败，请贴准卡片并保持稳定";
          if (responseHandler != null) {
            responseHandler.complete(new Gson().toJson(response));
          }
        } finally {
          // The tag is closed on every path after connect, successful or not.
          try {
            ndef.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      } else {
        response.Code = -2;
        response.Message = "卡片错误，请贴合法NFC标签";
        if (responseHandler != null) {
          responseHandler.complete(new Gson().toJson(response));
        }
      }
    }
  };

  /**
   * Keeps reader mode on with a callback that ignores tags and plays no platform sound, so later
   * taps are absorbed rather than reaching the page. Because mIsoDep is cleared, transceive
   * returns an empty array until a card is discovered again.
   */
  public int enableNFCSilenceMode(Activity activity) {
    if (activity != null) {
      mActivity = activity;
    } else {
      return -1;
    }
    NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
    if (nfcAdapter == null) {
      return -1;
    }

    if (mIsoDep != null && mIsoDep.isConnected()) {
      try {
        mIsoDep.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    mIsoDep = null;
    nfcAdapter.enableReaderMode(activity, silentCallback, NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
        null);
    return 0;
  }

  private ReaderCallback silentCallback = new ReaderCallback() {
    @Override
    public void onTagDiscovered(Tag tag) {
    }
  };

  /**
   * Returns null if connecting fails, an empty array if no card is held, and otherwise the card's
   * reply. An IOException from the exchange itself propagates to the caller.
   */
  @Override
  public byte[] transceive(byte[] requestAPDU) throws IOException {
    if (mIsoDep != null) {
      if (!mIsoDep.isConnected()) {
        try {
          mIsoDep.connect();
        } catch (IOException e) {
          e.printStackTrace();
          return null;
        }
      }
      return mIsoDep.transceive(requestAPDU);
    }
    return new byte[0];
  }

  /**
   * Unlike silence mode, this turns reader mode off completely after dropping the card.
   */
  public void closeChannel() {
    if (mIsoDep != null && mIsoDep.isConnected()) {
      try {
        mIsoDep.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    mIsoDep = null;
    if (mActivity == null) {
      return;
    }
    NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(mActivity);
    if (nfcAdapter == null) {
      return;
    }
    nfcAdapter.disableReaderMode(mActivity);
  }

  /**
   * For a text record, bit 7 of the status byte selects UTF-8 (0) or UTF-16 (1), and the low 6
   * bits give the language-code length. Example: payload 0x02,'e','n','H','i' gives start 3 and
   * UTF-8 text "Hi". The bounds check rejects a length that runs past the payload. Other records
   * become a URI, except external types, and otherwise fall back to the raw bytes in the default
   * charset.
   */
  private static String readRecord(NdefRecord record) {
    byte[] bytes = record.getPayload();
    if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN
        && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)
        && bytes.length > 0 && 1 + (bytes[0] & 0x3F) <= bytes.length) {
      int start = 1 + (bytes[0] & 0x3F);
      return new String(bytes, start, bytes.length - start,
          (bytes[0] & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16);
    }
    Uri uri = record.getTnf() == NdefRecord.TNF_EXTERNAL_TYPE ? null : record.toUri();
    return uri != null ? uri.toString() : new String(bytes);
  }

  /**
   * Accepts a raw handler and replaces the one every reader callback replies to.
   */
  public void setJsCallback(ResponseHandler responseHandler) {
    this.responseHandler = responseHandler;
  }
}
