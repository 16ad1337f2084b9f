package com.landicorp.pinpad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 保存需要远程下载的数据
 */

public class RemoteKeyData {
//    getBytes() 依次输出：
//    变体（GUID）的字节数
//    变体（GUID） 的哈希值
//    密钥值的字节数
//    密钥值的哈希值

    /**<变体（GUID）：若为NULL，使用默认变体系统生成的变体（可唯一区分一个Pinpad硬件设备）*/
    public byte[] mVariant;

    /**<加密后的密钥值*/
    public byte[] mKeyData;


    /**
     * 默认构造函数
     */
    public RemoteKeyData() {
    }


    /**
     * 带参数的构造函数
     *
     * @param varinat 变体(GUID)
     * @param keyData 加密后的密钥值
     */
    public RemoteKeyData(byte[] varinat, byte[] keyData) {
        // Both arrays are kept by reference; a null variant means the default variant is used.
        mVariant = varinat;
        mKeyData = keyData;
    }


    /**
     * Builds four ints in this order: variant length, variant hash, key length, key hash. A null
     * array adds 0 and 0. Each hash is taken over the array's bytes, so equal data gives equal
     * output.
     */
    public byte[] getBytes(){
        List<byte[]> datas = new ArrayList<byte[]>();

        int variantLen = 0;
        int variantHashCode = 0;
        if (null != mVariant) {
            variantLen = mVariant.length;
            variantHashCode = Arrays.hashCode(mVariant);
        }

        datas.add(Utils.getBytes(variantLen));
        datas.add(Utils.getBytes(variantHashCode));

        int keyValLen = 0;
        int keyValHashCode = 0;
        if (null != mKeyData) {
            keyValLen = mKeyData.length;
            keyValHashCode = Arrays.hashCode(mKeyData);
        }

        datas.add(Utils.getBytes(keyValLen));
        datas.add(Utils.getBytes(keyValHashCode));

        // Utils.sysCopy receives the four parts in list order.
        byte[] data = Utils.sysCopy(datas);
        return data;
    }

    /**
     * 设置需要远程下载加密的数据
     * @param keyData 需要远程下载加密的数据
     */
    public void setRemoteKeyDataKeyValue(byte[] keyData){
        mKeyData = keyData;
    }


    /**
     * 设置需要远程下载加密的数据的变体
     * @param varinat 变体
     */
    public void setRemoteKeyDataVariant(byte[] varinat){
        mVariant = varinat;
    }
}
