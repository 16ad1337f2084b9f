/*
 * Holds eight string values describing a card, rejects null for each of them at construction, and
 * compares, hashes and prints instances by all eight. The fields are final and public and each has
 * a getter, so an instance does not change after construction, and its annotation asks Moshi to
 * generate a JSON adapter for it.
 */
package com.tortania.pay.db;

import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter = true, Moshi's code generation supplies the adapter instead of
 * reflection-based binding.
 */
@JsonClass(generateAdapter = true)
public final class CardInfo implements Serializable {
   public final String balance;
   public final String eableBalance;
   public final String loyaltyBalance;
   public final String cardBalance;
   public final String cardLoyaltyBalance;
   public final String asn;
   public final String userName;
   public final String cardTypeName;

   public CardInfo(String balance, String eableBalance, String loyaltyBalance, String cardBalance, String cardLoyaltyBalance, String asn, String userName, String cardTypeName) {
      // Each check fails at once on null and names the parameter with a capitalised label that
      // toString also uses. Because of these checks, equals and hashCode need no null handling.
      Intrinsics.checkNotNullParameter(balance, "Balance");
      Intrinsics.checkNotNullParameter(eableBalance, "EableBalance");
      Intrinsics.checkNotNullParameter(loyaltyBalance, "LoyaltyBalance");
      Intrinsics.checkNotNullParameter(cardBalance, "CardBalance");
      Intrinsics.checkNotNullParameter(cardLoyaltyBalance, "CardLoyaltyBalance");
      Intrinsics.checkNotNullParameter(asn, "Asn");
      Intrinsics.checkNotNullParameter(userName, "UserName");
      Intrinsics.checkNotNullParameter(cardTypeName, "CardTypeName");
      this.balance = balance;
      this.eableBalance = eableBalance;
      this.loyaltyBalance = loyaltyBalance;
      this.cardBalance = cardBalance;
      this.cardLoyaltyBalance = cardLoyaltyBalance;
      this.asn = asn;
      this.userName = userName;
      this.cardTypeName = cardTypeName;
   }

   public final String getAsn() {
      return this.asn;
   }

   public final String getBalance() {
      return this.balance;
   }

   public final String getCardBalance() {
      return this.cardBalance;
   }

   public final String getCardLoyaltyBalance() {
      return this.cardLoyaltyBalance;
   }

   public final String getCardTypeName() {
      return this.cardTypeName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardInfo)) {
         return false;
      } else {
         CardInfo info = (CardInfo)other;
         // Fields are compared in declaration order, stopping at the first difference, so two
         // instances are equal only when all eight strings are equal.
         if (!Intrinsics.areEqual(this.balance, info.balance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eableBalance, info.eableBalance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.loyaltyBalance, info.loyaltyBalance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardBalance, info.cardBalance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardLoyaltyBalance, info.cardLoyaltyBalance)) {
            return false;
         } else if (!Intrinsics.areEqual(this.asn, info.asn)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userName, info.userName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cardTypeName, info.cardTypeName);
         }
      }
   }

   public final String getEableBalance() {
      return this.eableBalance;
   }

   public final String getLoyaltyBalance() {
      return this.loyaltyBalance;
   }

   public final String getUserName() {
      return this.userName;
   }

   @Override
   public int hashCode() {
      // Folds all eight fields in declaration order with multiplier 31, consistent with equals. No
      // null guard is needed because the constructor refuses null, and swapping two field values
      // generally changes the hash.
      return ((((((this.balance.hashCode() * 31 + this.eableBalance.hashCode()) * 31 + this.loyaltyBalance.hashCode()) * 31 + this.cardBalance.hashCode()) * 31 + this.cardLoyaltyBalance.hashCode()) * 31 + this.asn.hashCode()) * 31 + this.userName.hashCode()) * 31 + this.cardTypeName.hashCode();
   }

   @Override
   public String toString() {
      // Uses the same capitalised labels as the constructor checks and prints every field
      // unchanged.
      return "CardInfo(Balance=" + this.balance + ", EableBalance=" + this.eableBalance + ", LoyaltyBalance=" + this.loyaltyBalance + ", CardBalance=" + this.cardBalance + ", CardLoyaltyBalance=" + this.cardLoyaltyBalance + ", Asn=" + this.asn + ", UserName=" + this.userName + ", CardTypeName=" + this.cardTypeName + ")";
   }
}
