/*
 * Enum constants each pair a property category with an item name and read that item from the
 * current user's environment at call time. Each typed getter fetches the environment through
 * UserManager.get().getEnv() and checks hasKey first. If the key is missing it returns the
 * caller's default, or null in the overloads without an argument. The constructor asserts that the
 * category belongs to KubunCommonCategory.UNYOU and that the name is non-empty, so a malformed
 * constant is caught when the enum is initialized. isEqual reads the item as a string and compares
 * it with a given Kubun's value.
 */
package com.belnonex.campus.domain.common.jikan;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 *
 * 運用プロパティ（時間割）をまとめたEnum<br/>
 * 各定義はプロパティ区分と項目名の組で運用環境の値を参照する。<br />
 */
public enum JWUnyouProperty {
  /**
   * RISYUNEN is the one constant read from the UNYOU_GAKUMU category; every other constant reads
   * from UNYOU_JIKANWARI.
   */
  RISYUNEN(KubunCommon.UNYOU_GAKUMU, "risyunen"), // 履修年度
  MAXCOUNT(KubunCommon.UNYOU_JIKANWARI, "maxcount"), // 上限件数
  FINDCOUNT(KubunCommon.UNYOU_JIKANWARI, "findcount"), // 検索件数
  MAX_DISP_LIST_COUNT(KubunCommon.UNYOU_JIKANWARI, "maxDispListCount"), // 一覧表示の最大件数
  DEFAULT_JYUGYO_DAYS_CODE(KubunCommon.UNYOU_JIKANWARI, "defaultJyugyoDaysCode"), // 授業日数の初期値コード
  JYUGYO_JIGEN_JIKANTAI_CODE(KubunCommon.UNYOU_JIKANWARI, "jyugyoJigenJikantaiCode"), // 授業時限の時間帯コード
  SIKEN_JIGEN_JIKANTAI_CODE(KubunCommon.UNYOU_JIKANWARI, "sikenJigenJikantaiCode"), // 試験時限の時間帯コード
  RENKEI_WKYMU(KubunCommon.UNYOU_JIKANWARI, "renkeiWkymu"), // 連携業務
  RENKEI_WKYMU_DEFAULT_TENSOU(KubunCommon.UNYOU_JIKANWARI, "renkeiWkymuDefaultTensou"), // 連携業務の既定転送
  SISET_YOYAKU_TANI(KubunCommon.UNYOU_JIKANWARI, "sisetYoyakuTani"), // 設備予約時の予約単位
  SISET_SOUTYOU_TIME_FROM(KubunCommon.UNYOU_JIKANWARI, "sisetSoutyouTimeFrom"), // 早朝開始時間
  SISET_SOUTYOU_TIME_TO(KubunCommon.UNYOU_JIKANWARI, "sisetSoutyouTimeTo"), // 早朝終了時間
  SISET_SOUTYOU_TIME_NAME(KubunCommon.UNYOU_JIKANWARI, "sisetSoutyouTimeName"), // 早朝名称
  SISET_YAKAN_TIME_FROM(KubunCommon.UNYOU_JIKANWARI, "sisetYakanTimeFrom"), // 夜間開始時間
  SISET_YAKAN_TIME_TO(KubunCommon.UNYOU_JIKANWARI, "sisetYakanTimeTo"), // 夜間終了時間
  SISET_YAKAN_TIME_NAME(KubunCommon.UNYOU_JIKANWARI, "sisetYakanTimeName"), // 夜間名称

  RENKEI_MESSAGE_SISETSU(KubunCommon.UNYOU_JIKANWARI, "renkeiMessageSisetsu"), // 設備状況のメッセージ連携
  SISET_MESSAGE_RENKEI_MSGSYUCD(KubunCommon.UNYOU_JIKANWARI, "sisetMessageRenkeiMsgsyucd"), // 設備状況連携 連携メッセージ種類コード
  COLUMN_SIZE_CAMPUS_TATEYA(KubunCommon.UNYOU_JIKANWARI, "columnSizeCampusTateya"), // キャンパス・建家のカラムサイズ
  MAX_IMAGE_SIZE_HEIGHT(KubunCommon.UNYOU_JIKANWARI, "maxImageSizeHeight"),
  MAX_IMAGE_SIZE_WIDTH(KubunCommon.UNYOU_JIKANWARI, "maxImageSizeWidth"),
  ZOOM_IMAGE_SIZE_FLAG(KubunCommon.UNYOU_JIKANWARI, "zoomImageSizeFlag"); // 画像表示サイズの拡縮フラグ
  private final Kubun mangrkn;

  private final String key;

  private JWUnyouProperty(final Kubun mangrkn, final String prpName) {
    // Both assertions run once per constant during enum initialization, so a category outside
    // UNYOU fails on first use of the enum rather than at lookup time.
    Assert.isTrue(KubunCommonCategory.UNYOU.containsKubun(mangrkn));
    this.mangrkn = mangrkn;
    Assert.notEmpty(prpName);
    this.key = prpName;
  }

  public Kubun getMangrkn() {
    return mangrkn;
  }

  public String getKey() {
    return key;
  }

  /**
   * The overloads without an argument pass null as the default, so a missing item yields null and
   * callers must handle it before unboxing.
   */
  public Boolean getBoolean() {
    return getBoolean(null);
  }

  public Boolean getBoolean(final Boolean defaultValue) {
    // hasKey is checked first, so a missing item returns defaultValue without calling the typed
    // reader. For example, MAXCOUNT.getInteger(100) returns 100 when "maxcount" is absent. The
    // environment is fetched again on every call, so the result follows whichever user context is
    // current at that moment.
    return UserManager.get().getEnv().hasKey(getMangrkn(), getKey()) //
        ? UserManager.get().getEnv().getBoolean(getMangrkn(), getKey(), defaultValue)
        : defaultValue;
  }

  public Double getDouble() {
    return getDouble(null);
  }

  public Double getDouble(final Double defaultValue) {
    return UserManager.get().getEnv().hasKey(getMangrkn(), getKey()) //
        ? UserManager.get().getEnv().getDouble(getMangrkn(), getKey(), defaultValue)
        : defaultValue;
  }

  public Float getFloat() {
    return getFloat(null);
  }

  public Float getFloat(final Float defaultValue) {
    return UserManager.get().getEnv().hasKey(getMangrkn(), getKey()) //
        ? UserManager.get().getEnv().getFloat(getMangrkn(), getKey(), defaultValue)
        : defaultValue;
  }

  public Integer getInteger() {
    return getInteger(null);
  }

  public Integer getInteger(final Integer defaultValue) {
    return UserManager.get().getEnv().hasKey(getMangrkn(), getKey()) //
        ? UserManager.get().getEnv().getInteger(getMangrkn(), getKey(), defaultValue)
        : defaultValue;
  }

  public Long getLong() {
    return getLong(null);
  }

  public Long getLong(final Long defaultValue) {
    return UserManager.get().getEnv().hasKey(getMangrkn(), getKey()) //
        ? UserManager.get().getEnv().getLong(getMangrkn(), getKey(), defaultValue)
        : defaultValue;
  }

  public String getString() {
    return getString(null);
  }

  public String getString(final String defaultValue) {
    return UserManager.get().getEnv().hasKey(getMangrkn(), getKey()) //
        ? UserManager.get().getEnv().getString(getMangrkn(), getKey(), defaultValue)
        : defaultValue;
  }

  /**
   * Unlike the scalar getters, there is no default overload here, and a missing item always yields
   * null rather than an empty array.
   */
  public String[] getStringArray() {
    return UserManager.get().getEnv().hasKey(getMangrkn(), getKey()) //
        ? UserManager.get().getEnv().getStringArray(getMangrkn(), getKey())
        : null;
  }

  /**
   * 引数のkubunと等しいかチェックする.
   * @param kubun
   * @return boolean
   */
  public boolean isEqual(final Kubun kubun) {
    Assert.notNull(kubun);
    // The item is read with a null default, so a missing item hands null to valueEquals. For a
    // KubunJikan argument that gives false, because its valueEquals rejects empty input.
    return kubun.valueEquals(this.getString());
  }

}
