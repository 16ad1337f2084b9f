/*
 * Converts RequestEditProduct to and from JSON objects for Moshi. fromJson reads names in any
 * order through options and tracks in a bitmask which of the two defaulted parameters arrived. It
 * then either calls the constructor directly or, when a default is needed, calls the defaults
 * constructor reflectively and caches it in constructorRef. toJson writes all eight properties in
 * a fixed order. The string adapter serves all seven string properties, and the list adapter
 * serves the package list.
 */
package com.tortania.pay.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestEditProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestEditProduct>() {
  /**
   * Indices in this list are what selectName returns and match the when branches in fromJson, so
   * reordering here needs the branches changed too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shopCode", "discountType",
      "productCode", "prepayPackageList", "cardValidTime", "cardRevokeFlag", "cardRevokeDate",
      "cardBalUpperLimit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shopCode")

  /**
   * Resolved once with List<RecharDiscount> as the type, so each package entry is read and written
   * by Moshi's adapter for RecharDiscount.
   */
  private val listOfRecharDiscountAdapter: JsonAdapter<List<RecharDiscount>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecharDiscount::class.java),
      emptySet(), "prepayPackageList")

  @Volatile
  private var constructorRef: Constructor<RequestEditProduct>? = null

  override fun fromJson(reader: JsonReader): RequestEditProduct {
    var shopCode: String? = null
    var discountType: String? = null
    var productCode: String? = null
    var prepayPackageList: List<RecharDiscount>? = null
    var cardValidTime: String? = null
    var cardRevokeFlag: String? = null
    var cardRevokeDate: String? = null
    var cardBalUpperLimit: String? = null
    // Starts with all bits set; bit 0 (shopCode) and bit 2 (productCode) are cleared when those
    // names are read, and a bit left set tells the defaults constructor to use that parameter's
    // default.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws, unlike an absent name, which leaves the default; a
            // repeated name simply overwrites the earlier value.
            shopCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopCode",
                "shopCode", reader)
            _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        // Required parameters get no mask bit; their absence is caught after the object closes.
        1 -> discountType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("discountType", "discountType", reader)
        2 -> {
            productCode = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("productCode", "productCode", reader)
            _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> prepayPackageList = listOfRecharDiscountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("prepayPackageList", "prepayPackageList", reader)
        4 -> cardValidTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardValidTime", "cardValidTime", reader)
        5 -> cardRevokeFlag = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardRevokeFlag", "cardRevokeFlag", reader)
        6 -> cardRevokeDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardRevokeDate", "cardRevokeDate", reader)
        7 -> cardBalUpperLimit = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardBalUpperLimit", "cardBalUpperLimit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffa is all bits set except 0 and 2, so it means both defaulted names were present.
    // Example: JSON with productCode but no shopCode gives 0xfffffffb, takes the reflective path,
    // and shopCode gets its declared default.
    if (_mask0 == 0xfffffffa.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RequestEditProduct(
          shopCode = shopCode as String,
          discountType = discountType ?: throw Util.missingProperty("discountType", "discountType",
              reader),
          productCode = productCode as String,
          prepayPackageList = prepayPackageList ?: throw Util.missingProperty("prepayPackageList",
              "prepayPackageList", reader),
          cardValidTime = cardValidTime ?: throw Util.missingProperty("cardValidTime",
              "cardValidTime", reader),
          cardRevokeFlag = cardRevokeFlag ?: throw Util.missingProperty("cardRevokeFlag",
              "cardRevokeFlag", reader),
          cardRevokeDate = cardRevokeDate ?: throw Util.missingProperty("cardRevokeDate",
              "cardRevokeDate", reader),
          cardBalUpperLimit = cardBalUpperLimit ?: throw Util.missingProperty("cardBalUpperLimit",
              "cardBalUpperLimit", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor (its last parameters are an int bitmask and a marker)
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<RequestEditProduct> = this.constructorRef
        ?: RequestEditProduct::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits 0 and 2 tell the constructor which of shopCode and productCode to replace with
    // defaults, so a null passed for either is ignored. Missing required properties still throw
    // before the call.
    return localConstructor.newInstance(
        /*shopCode*/ shopCode,
        /*discountType*/ discountType ?: throw Util.missingProperty("discountType", "discountType",
            reader),
        /*productCode*/ productCode,
        /*prepayPackageList*/ prepayPackageList ?: throw Util.missingProperty("prepayPackageList",
            "prepayPackageList", reader),
        /*cardValidTime*/ cardValidTime ?: throw Util.missingProperty("cardValidTime",
            "cardValidTime", reader),
        /*cardRevokeFlag*/ cardRevokeFlag ?: throw Util.missingProperty("cardRevokeFlag",
            "cardRevokeFlag", reader),
        /*cardRevokeDate*/ cardRevokeDate ?: throw Util.missingProperty("cardRevokeDate",
            "cardRevokeDate", reader),
        /*cardBalUpperLimit*/ cardBalUpperLimit ?: throw Util.missingProperty("cardBalUpperLimit",
            "cardBalUpperLimit", reader),
        /*mask0*/ _mask0,
        /*DefaultConstructorMarker*/ null
    )
  }

  /**
   * Writes every property, including ones that held defaults, so the output always has all eight
   * names in this order.
   */
  override fun toJson(writer: JsonWriter, value: RequestEditProduct?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shopCode")
    stringAdapter.toJson(writer, value.shopCode)
    writer.name("discountType")
    stringAdapter.toJson(writer, value.discountType)
    writer.name("productCode")
    stringAdapter.toJson(writer, value.productCode)
    writer.name("prepayPackageList")
    listOfRecharDiscountAdapter.toJson(writer, value.prepayPackageList)
    writer.name("cardValidTime")
    stringAdapter.toJson(writer, value.cardValidTime)
    writer.name("cardRevokeFlag")
    stringAdapter.toJson(writer, value.cardRevokeFlag)
    writer.name("cardRevokeDate")
    stringAdapter.toJson(writer, value.cardRevokeDate)
    writer.name("cardBalUpperLimit")
    stringAdapter.toJson(writer, value.cardBalUpperLimit)
    writer.endObject()
  }

  /**
   * Fixed label for debugging that does not include field values.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestEditProduct").append(')')
    }
}
