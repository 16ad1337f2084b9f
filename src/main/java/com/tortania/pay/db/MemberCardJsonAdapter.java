/*
 * Converts MemberCard values to and from JSON objects with twenty named keys, passing each value
 * to a primitive, boxed or String adapter that the constructor obtains from Moshi. Reading
 * collects every recognised key into a local and rejects an explicit null on any of the eleven
 * non-nullable keys; after the object closes, it checks that all eleven appeared. A bit mask
 * records which of the nine nullable keys were read. When all nine appeared, the plain constructor
 * is called; otherwise a reflectively found constructor takes the mask and fills the absent ones
 * with MemberCard's defaults. Writing emits all twenty keys in one fixed order.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * One instance holds the key table, the delegate adapters and the cached constructor. Only the
 * constructor cache can change after construction, and it is filled lazily.
 */
public final class MemberCardJsonAdapter extends JsonAdapter<MemberCard> {
    /**
     * Key table whose positions are the indexes selectName returns in fromJson: 0 is "id", 4 is
     * "giftAmount" and 19 is "cardValidTime". Reordering these names without changing the switch
     * cases would send values to the wrong fields.
     */
    public final JsonReader.Options options;

    /**
     * Primitive-int adapter shared by id and status, for both reading and writing.
     */
    public final JsonAdapter<Integer> intAdapter;

    /**
     * Primitive-double adapter shared by totalAmount and amount.
     */
    public final JsonAdapter<Double> doubleAdapter;

    /**
     * Boxed Double adapter used only for giftAmount, the one numeric key that may hold null.
     */
    public final JsonAdapter<Double> nullableDoubleAdapter;

    /**
     * Used for the non-nullable text keys; fromJson still checks each result and throws on null.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Obtained by the same lookup as stringAdapter but used for the nullable text keys, whose
     * nulls are stored as read instead of rejected.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Lazily filled cache of MemberCard's mask-taking constructor. It is volatile so that a
     * reference stored by one thread is seen by others. Two racing first calls may each look it up
     * and store an equal Constructor.
     */
    public volatile Constructor<MemberCard> constructorRef;

    /**
     * Resolves every delegate adapter once, so later fromJson and toJson calls only dispatch to
     * them. The empty annotation sets request unqualified adapters.
     */
    public MemberCardJsonAdapter(Moshi moshi) {
        // Throws NullPointerException at once if no Moshi instance is given.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final JsonReader.Options of = JsonReader.Options.of("id", "status", "totalAmount", "amount", "giftAmount", "createTime", "updateTime", "cardCode", "shopCode", "shopType", "cardNo", "userNo", "cardLevel", "cardState", "createBy", "updateBy", "remark", "packageCode", "shopName", "cardValidTime");
        // checkNotNullExpressionValue throws NullPointerException if the value is null; its long
        // string argument is only message text.
        Intrinsics.checkNotNullExpressionValue(of, "of(\"id\", \"status\", \"totalAmount\",\n      \"amount\", \"giftAmount\", \"createTime\", \"updateTime\", \"cardCode\", \"shopCode\", \"shopType\",\n      \"cardNo\", \"userNo\", \"cardLevel\", \"cardState\", \"createBy\", \"updateBy\", \"remark\", \"packageCode\",\n      \"shopName\", \"cardValidTime\")");
        this.options = of;
        final Set<Annotation> idAnnotations = SetsKt.emptySet();
        // Integer.TYPE requests the primitive int adapter, matching MemberCard's int parameters
        // rather than a boxed Integer.
        final JsonAdapter<Integer> idAdapter = moshi.adapter(Integer.TYPE, idAnnotations, "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = idAdapter;
        final Set<Annotation> totalAmountAnnotations = SetsKt.emptySet();
        final JsonAdapter<Double> totalAmountAdapter = moshi.adapter(Double.TYPE, totalAmountAnnotations, "totalAmount");
        Intrinsics.checkNotNullExpressionValue(totalAmountAdapter, "moshi.adapter(Double::class.java, emptySet(),\n      \"totalAmount\")");
        this.doubleAdapter = totalAmountAdapter;
        final Set<Annotation> giftAmountAnnotations = SetsKt.emptySet();
        // Double.class rather than Double.TYPE requests the boxed form, so giftAmount can carry
        // null.
        final JsonAdapter<Double> giftAmountAdapter = moshi.adapter(Double.class, giftAmountAnnotations, "giftAmount");
        Intrinsics.checkNotNullExpressionValue(giftAmountAdapter, "moshi.adapter(Double::class.javaObjectType, emptySet(), \"giftAmount\")");
        this.nullableDoubleAdapter = giftAmountAdapter;
        final Set<Annotation> createTimeAnnotations = SetsKt.emptySet();
        final JsonAdapter<String> createTimeAdapter = moshi.adapter(String.class, createTimeAnnotations, "createTime");
        Intrinsics.checkNotNullExpressionValue(createTimeAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"createTime\")");
        this.stringAdapter = createTimeAdapter;
        final Set<Annotation> updateTimeAnnotations = SetsKt.emptySet();
        final JsonAdapter<String> updateTimeAdapter = moshi.adapter(String.class, updateTimeAnnotations, "updateTime");
        Intrinsics.checkNotNullExpressionValue(updateTimeAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"updateTime\")");
        this.nullableStringAdapter = updateTimeAdapter;
    }

    /**
     * Reads one JSON object into a MemberCard. Keys may come in any order, unknown keys are
     * skipped, and a repeated key overwrites the earlier value. A JsonDataException naming the
     * field is thrown when a non-nullable key holds null or is absent.
     */
    @Override
    public MemberCard fromJson(final JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with all 32 bits set. Reading a nullable key clears the bit at that key's
            // constructor parameter position: giftAmount 4, updateTime 6, cardNo 10, userNo 11,
            // cardLevel 12, updateBy 15, remark 16, packageCode 17 and shopName 18. A bit still
            // set later tells the defaults constructor to use MemberCard's default for that
            // parameter.
            int mask = -1;
            // After the loop, a non-nullable local that is still null means its key never
            // appeared, since an explicit null would already have thrown.
            Integer id = null;
            Integer status = null;
            Double totalAmount = null;
            Double amount = null;
            Double giftAmount = null;
            String createTime = null;
            String updateTime = null;
            String cardCode = null;
            String shopCode = null;
            String shopType = null;
            String cardNo = null;
            String userNo = null;
            String cardLevel = null;
            String cardState = null;
            String createBy = null;
            String updateBy = null;
            String remark = null;
            String packageCode = null;
            String shopName = null;
            String cardValidTime = null;
            while (reader.hasNext()) {
                // selectName matches the next name against options and returns its index, or -1
                // when the name is not in the table.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // For an unknown key, the name and its whole value, nested or not, are
                        // discarded so the loop resumes at the next key.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // Throwing here, while the reader sits on this key, gives the error the
                        // reader's current path to the null value.
                        id = this.intAdapter.fromJson(reader);
                        if (id == null) {
                            final JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                            throw exception;
                        }
                        break;
                    case 1:
                        status = this.intAdapter.fromJson(reader);
                        if (status == null) {
                            final JsonDataException exception = Util.unexpectedNull("status", "status",
                                reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"status\", \"status\",\n            reader)");
                            throw exception;
                        }
                        break;
                    case 2:
                        totalAmount = this.doubleAdapter.fromJson(reader);
                        if (totalAmount == null) {
                            final JsonDataException exception = Util.unexpectedNull("totalAmount",
                                "totalAmount", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"totalAmount\", \"totalAmount\", reader)");
                            throw exception;
                        }
                        break;
                    case 3:
                        amount = this.doubleAdapter.fromJson(reader);
                        if (amount == null) {
                            final JsonDataException exception = Util.unexpectedNull("amount", "amount",
                                reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"amount\",\n            \"amount\", reader)");
                            throw exception;
                        }
                        break;
                    case 4:
                        // A JSON null is kept as null but still counts as present, so MemberCard's
                        // default is not applied to it.
                        giftAmount = this.nullableDoubleAdapter.fromJson(reader);
                        // 0xffffffef is ~(1 << 4); it clears only bit 4, the position of
                        // giftAmount in the constructor's parameter list.
                        mask &= 0xffffffef;
                        break;
                    case 5:
                        createTime = this.stringAdapter.fromJson(reader);
                        if (createTime == null) {
                            final JsonDataException exception = Util.unexpectedNull("createTime",
                                "createTime", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"createTime\",\n            \"createTime\", reader)");
                            throw exception;
                        }
                        break;
                    case 6:
                        updateTime = this.nullableStringAdapter.fromJson(reader);
                        // 0xffffffbf is ~(1 << 6), clearing the bit for updateTime, parameter 6.
                        mask &= 0xffffffbf;
                        break;
                    case 7:
                        cardCode = this.stringAdapter.fromJson(reader);
                        if (cardCode == null) {
                            final JsonDataException exception = Util.unexpectedNull("cardCode", "cardCode", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cardCode\",\n            \"cardCode\", reader)");
                            throw exception;
                        }
                        break;
                    case 8:
                        shopCode = this.stringAdapter.fromJson(reader);
                        if (shopCode == null) {
                            final JsonDataException exception = Util.unexpectedNull("shopCode", "shopCode", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopCode\",\n            \"shopCode\", reader)");
                            throw exception;
                        }
                        break;
                    case 9:
                        shopType = this.stringAdapter.fromJson(reader);
                        if (shopType == null) {
                            final JsonDataException exception = Util.unexpectedNull("shopType", "shopType", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shopType\",\n            \"shopType\", reader)");
                            throw exception;
                        }
                        break;
                    case 10:
                        cardNo = this.nullableStringAdapter.fromJson(reader);
                        // Bits 10, 11 and 12, here and in the next two cases, match parameters
                        // cardNo, userNo and cardLevel.
                        mask &= 0xfffffbff;
                        break;
                    case 11:
                        userNo = this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xfffff7ff;
                        break;
                    case 12:
                        cardLevel = this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xffffefff;
                        break;
                    case 13:
                        cardState = this.stringAdapter.fromJson(reader);
                        if (cardState == null) {
                            final JsonDataException exception = Util.unexpectedNull("cardState",
                                "cardState", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cardState\",\n            \"cardState\", reader)");
                            throw exception;
                        }
                        break;
                    case 14:
                        createBy = this.stringAdapter.fromJson(reader);
                        if (createBy == null) {
                            final JsonDataException exception = Util.unexpectedNull("createBy", "createBy", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"createBy\",\n            \"createBy\", reader)");
                            throw exception;
                        }
                        break;
                    case 15:
                        updateBy = this.nullableStringAdapter.fromJson(reader);
                        // Bits 15 to 18, here and in the next three cases, cover updateBy, remark,
                        // packageCode and shopName.
                        mask &= 0xffff7fff;
                        break;
                    case 16:
                        remark = this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xfffeffff;
                        break;
                    case 17:
                        packageCode = this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xfffdffff;
                        break;
                    case 18:
                        shopName = this.nullableStringAdapter.fromJson(reader);
                        mask &= 0xfffbffff;
                        break;
                    case 19:
                        cardValidTime = this.stringAdapter.fromJson(reader);
                        if (cardValidTime == null) {
                            final JsonDataException exception = Util.unexpectedNull("cardValidTime",
                                "cardValidTime", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cardValidTime\", \"cardValidTime\", reader)");
                            throw exception;
                        }
                        break;
                }
            }
            // Consumes the closing brace before any missing-key check, so both construction paths
            // below work on a fully read object.
            reader.endObject();
            // -498769 is -1 with the nine optional bits cleared: 2^4 + 2^6 + 2^10 + 2^11 + 2^12 +
            // 2^15 + 2^16 + 2^17 + 2^18 = 498768, and -1 - 498768 = -498769. Equality means every
            // nullable key appeared, so no defaults are needed and the constructor is called
            // without reflection.
            if (mask == -498769) {
                // The checks run in parameter order, so when several keys are absent, the first in
                // that order is the one reported.
                if (id == null) {
                    final JsonDataException exception = Util.missingProperty("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
                    throw exception;
                }
                // Unboxing is done only after the null check above. Without that check, a missing
                // id would surface as a NullPointerException instead of a named JsonDataException.
                final int idValue = id;
                if (status == null) {
                    final JsonDataException exception = Util.missingProperty("status", "status", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
                    throw exception;
                }
                final int statusValue = status;
                if (totalAmount == null) {
                    final JsonDataException exception = Util.missingProperty("totalAmount", "totalAmount", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"totalAmount\", \"totalAmount\",\n              reader)");
                    throw exception;
                }
                final double totalAmountValue = totalAmount;
                if (amount == null) {
                    final JsonDataException exception = Util.missingProperty("amount", "amount", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"amount\", \"amount\", reader)");
                    throw exception;
                }
                final double amountValue = amount;
                if (createTime == null) {
                    final JsonDataException exception = Util.missingProperty("createTime", "createTime", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createTime\", \"createTime\", reader)");
                    throw exception;
                }
                if (cardCode == null) {
                    final JsonDataException exception = Util.missingProperty("cardCode", "cardCode", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardCode\", \"cardCode\", reader)");
                    throw exception;
                }
                if (shopCode == null) {
                    final JsonDataException exception = Util.missingProperty("shopCode", "shopCode", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopCode\", \"shopCode\", reader)");
                    throw exception;
                }
                if (shopType == null) {
                    final JsonDataException exception = Util.missingProperty("shopType", "shopType", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopType\", \"shopType\", reader)");
                    throw exception;
                }
                if (cardState == null) {
                    final JsonDataException exception = Util.missingProperty("cardState", "cardState", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardState\", \"cardState\", reader)");
                    throw exception;
                }
                if (createBy == null) {
                    final JsonDataException exception = Util.missingProperty("createBy", "createBy", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createBy\", \"createBy\", reader)");
                    throw exception;
                }
                // The last required check is inverted: success returns here, and falling through
                // reports cardValidTime as missing.
                if (cardValidTime != null) {
                    return new MemberCard(idValue, statusValue, totalAmountValue, amountValue, giftAmount, createTime, updateTime, cardCode, shopCode, shopType, cardNo, userNo, cardLevel, cardState, createBy, updateBy, remark, packageCode, shopName, cardValidTime);
                }
                final JsonDataException exception = Util.missingProperty("cardValidTime", "cardValidTime",
                    reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardValidTime\",\n              \"cardValidTime\", reader)");
                throw exception;
            }
            // At least one nullable key was absent. MemberCard is built through the constructor
            // that takes the mask, so absent fields get their declared defaults instead of null.
            Constructor<MemberCard> constructor;
            if ((constructor = this.constructorRef) == null) {
                // Looks up the twenty value parameters, then an int for the mask and the marker
                // type. The primitive and boxed classes must match MemberCard's parameters
                // exactly, or NoSuchMethodException is thrown.
                constructor = MemberCard.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Double.TYPE, Double.TYPE, Double.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                // Later calls reuse this reference and skip the reflective lookup.
                this.constructorRef = constructor;
                Unit unit = Unit.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(constructor, "MemberCard::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,\n          Double::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, String::class.java, String::class.java,\n          String::class.java, String::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }
            // Holds the twenty field values, then the mask at index 20 and the marker at index 21.
            final Object[] args = new Object[22];
            // These are the same required-key checks as on the direct path. Each runs before its
            // slot is filled, so a missing key throws before the constructor is invoked.
            if (id == null) {
                final JsonDataException exception = Util.missingProperty("id", "id", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
                throw exception;
            }
            args[0] = id;
            if (status == null) {
                final JsonDataException exception = Util.missingProperty("status", "status", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"status\", \"status\", reader)");
                throw exception;
            }
            args[1] = status;
            if (totalAmount == null) {
                final JsonDataException exception = Util.missingProperty("totalAmount", "totalAmount", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"totalAmount\", \"totalAmount\", reader)");
                throw exception;
            }
            args[2] = totalAmount;
            if (amount == null) {
                final JsonDataException exception = Util.missingProperty("amount", "amount", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"amount\", \"amount\", reader)");
                throw exception;
            }
            args[3] = amount;
            // Nullable values go in as read. A null whose mask bit is still set is replaced by the
            // default inside the constructor.
            args[4] = giftAmount;
            if (createTime == null) {
                final JsonDataException exception = Util.missingProperty("createTime", "createTime", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createTime\", \"createTime\", reader)");
                throw exception;
            }
            args[5] = createTime;
            args[6] = updateTime;
            if (cardCode == null) {
                final JsonDataException exception = Util.missingProperty("cardCode", "cardCode", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardCode\", \"cardCode\", reader)");
                throw exception;
            }
            args[7] = cardCode;
            if (shopCode == null) {
                final JsonDataException exception = Util.missingProperty("shopCode", "shopCode", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopCode\", \"shopCode\", reader)");
                throw exception;
            }
            args[8] = shopCode;
            if (shopType == null) {
                final JsonDataException exception = Util.missingProperty("shopType", "shopType", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shopType\", \"shopType\", reader)");
                throw exception;
            }
            args[9] = shopType;
            args[10] = cardNo;
            args[11] = userNo;
            args[12] = cardLevel;
            if (cardState == null) {
                final JsonDataException exception = Util.missingProperty("cardState", "cardState", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardState\", \"cardState\", reader)");
                throw exception;
            }
            args[13] = cardState;
            if (createBy == null) {
                final JsonDataException exception = Util.missingProperty("createBy", "createBy", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"createBy\", \"createBy\", reader)");
                throw exception;
            }
            args[14] = createBy;
            args[15] = updateBy;
            args[16] = remark;
            args[17] = packageCode;
            args[18] = shopName;
            if (cardValidTime == null) {
                final JsonDataException exception = Util.missingProperty("cardValidTime", "cardValidTime", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cardValidTime\", \"cardValidTime\", reader)");
                throw exception;
            }
            args[19] = cardValidTime;
            // Autoboxed for the int parameter. For example, if giftAmount was the only nullable
            // key present, the mask is -1 with bit 4 cleared, which is -17, and the other eight
            // nullable slots take their defaults.
            args[20] = mask;
            // The marker parameter only distinguishes this constructor's signature; null is passed
            // for it.
            args[21] = null;
            // Reflection wraps any exception thrown inside MemberCard's constructor in
            // InvocationTargetException, which leaves through the catch below unchanged.
            final MemberCard instance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          id ?: throw Util.missingProperty(\"id\", \"id\", reader),\n          status ?: throw Util.missingProperty(\"status\", \"status\", reader),\n          totalAmount ?: throw Util.missingProperty(\"totalAmount\", \"totalAmount\", reader),\n          amount ?: throw Util.missingProperty(\"amount\", \"amount\", reader),\n          giftAmount,\n          createTime ?: throw Util.missingProperty(\"createTime\", \"createTime\", reader),\n          updateTime,\n          cardCode ?: throw Util.missingProperty(\"cardCode\", \"cardCode\", reader),\n          shopCode ?: throw Util.missingProperty(\"shopCode\", \"shopCode\", reader),\n          shopType ?: throw Util.missingProperty(\"shopType\", \"shopType\", reader),\n          cardNo,\n          userNo,\n          cardLevel,\n          cardState ?: throw Util.missingProperty(\"cardState\", \"cardState\", reader),\n          createBy ?: throw Util.missingProperty(\"createBy\", \"createBy\", reader),\n          updateBy,\n          remark,\n          packageCode,\n          shopName,\n          cardValidTime ?: throw Util.missingProperty(\"cardValidTime\", \"cardValidTime\", reader),\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return instance;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only marks this path as ending.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes one MemberCard as a JSON object. The null check runs first, so a null value fails
     * before anything is written; callers with nullable values need the nullSafe wrapper the
     * message names.
     */
    @Override
    public void toJson(final JsonWriter jsonWriter, final MemberCard memberCard) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(memberCard, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Key order here is fixed and independent of the options order used for reading, though
        // the two match. For nullable keys, whether a null value writes the key depends on the
        // writer's serializeNulls setting.
        jsonWriter.name("id");
        this.intAdapter.toJson(jsonWriter, memberCard.getId());
        jsonWriter.name("status");
        this.intAdapter.toJson(jsonWriter, memberCard.getStatus());
        jsonWriter.name("totalAmount");
        this.doubleAdapter.toJson(jsonWriter, memberCard.getTotalAmount());
        jsonWriter.name("amount");
        this.doubleAdapter.toJson(jsonWriter, memberCard.getAmount());
        jsonWriter.name("giftAmount");
        this.nullableDoubleAdapter.toJson(jsonWriter, memberCard.getGiftAmount());
        jsonWriter.name("createTime");
        this.stringAdapter.toJson(jsonWriter, memberCard.getCreateTime());
        jsonWriter.name("updateTime");
        this.nullableStringAdapter.toJson(jsonWriter, memberCard.getUpdateTime());
        jsonWriter.name("cardCode");
        this.stringAdapter.toJson(jsonWriter, memberCard.getCardCode());
        jsonWriter.name("shopCode");
        this.stringAdapter.toJson(jsonWriter, memberCard.getShopCode());
        jsonWriter.name("shopType");
        this.stringAdapter.toJson(jsonWriter, memberCard.getShopType());
        jsonWriter.name("cardNo");
        this.nullableStringAdapter.toJson(jsonWriter, memberCard.getCardNo());
        jsonWriter.name("userNo");
        this.nullableStringAdapter.toJson(jsonWriter, memberCard.getUserNo());
        jsonWriter.name("cardLevel");
        this.nullableStringAdapter.toJson(jsonWriter, memberCard.getCardLevel());
        jsonWriter.name("cardState");
        this.stringAdapter.toJson(jsonWriter, memberCard.getCardState());
        jsonWriter.name("createBy");
        this.stringAdapter.toJson(jsonWriter, memberCard.getCreateBy());
        jsonWriter.name("updateBy");
        this.nullableStringAdapter.toJson(jsonWriter, memberCard.getUpdateBy());
        jsonWriter.name("remark");
        this.nullableStringAdapter.toJson(jsonWriter, memberCard.getRemark());
        jsonWriter.name("packageCode");
        this.nullableStringAdapter.toJson(jsonWriter, memberCard.getPackageCode());
        jsonWriter.name("shopName");
        this.nullableStringAdapter.toJson(jsonWriter, memberCard.getShopName());
        jsonWriter.name("cardValidTime");
        this.stringAdapter.toJson(jsonWriter, memberCard.getCardValidTime());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MemberCard");
        sb.append(')');
        final String name = sb.toString();
        Intrinsics.checkNotNullExpressionValue(name, "StringBuilder(capacity).\u2026builderAction).toString()");
        return name;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
