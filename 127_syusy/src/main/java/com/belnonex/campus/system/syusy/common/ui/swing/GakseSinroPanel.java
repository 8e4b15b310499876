/*
 * Shows one student's career-path information in a fixed grid of caption and value labels, with a
 * photo, inside a single titled inner panel. Each component is created lazily by its getter with
 * fixed bounds, and getGakseiInfoPanel adds them all once. displayGakseSinroInfoByGakseId is the
 * main entry point: it clears the value labels, then loads data from two application services. It
 * stores the student response, the career preference and the career-status list in fields, and
 * renders each one through a show method. displayGakseSinroInfoByGaksekno first resolves a student
 * number to an ID and then delegates to it.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.Keirk;
import com.belnonex.campus.domain.Ryugk;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.gakse.common.app.GakseGouhiAppService;
import com.belnonex.campus.system.syusy.common.app.GakseSinroAppService;
import com.belnonex.campus.system.syusy.common.util.SnjseqnoComparator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 学生進路情報パネル
 * </p>
 * 
 */
public class GakseSinroPanel extends CPanel {
   // $constants--------------------------------------------------------------------

   private static final long   serialVersionUID = -5322267983684762574L;
   /**
    * Separator used between text parts: the affiliation and grade in setSyozk, and the
    * student-status suffixes below.
    */
   private static final String SPACE          = " ";
   /**
    * The leading SPACE lets setGakseJyotai append this suffix directly after the status name with
    * no separator logic of its own.
    */
   private static final String RYUGAKUSE      = SPACE + MessageManager.getMessage("gaksesinro.value.ryugakuse");
   private static final String SHAKAIJIN      = SPACE + MessageManager.getMessage("gaksesinro.value.shakaijin");
   /**
    * File category ID handed to the photo label so it loads photos from the student-photo
    * category.
    */
   private static final String GAKSE_PHOTO_FILE_CATEGORY_ID =
      KubunCommon.FILECATEGORYID_PHOTO_GAKSE.getValue();
   // $attributes-------------------------------------------------------------------
   private CPanel        gakseiInfoPanel    = null;
   /**
    * The CItemLabel fields are fixed captions whose text comes from message keys. The CLabel
    * fields further down hold the per-student values that clearLabels blanks.
    */
   private CItemLabel    naiteiItemLabel    = null;
   private CItemLabel    sinkicd1ItemLabel  = null;
   private CItemLabel    syozkItemLabel     = null;
   private CItemLabel    gaksyucdItemLabel  = null;
   private CItemLabel    hanteiItemLabel    = null;
   private CItemLabel    birthdayItemLabel  = null;
   private CItemLabel    gakseknoItemLabel  = null;
   private CItemLabel    shimeiCItemLabel   = null;
   private CItemLabel    ketteiItemLabel    = null;
   private CItemLabel    shimeiKItemLabel   = null;
   private CItemLabel    suisenItemLabel    = null;
   private CItemLabel    gaksejyotaiItemLabel = null;
   private CItemLabel    sinkicd2ItemLabel  = null;
   private CItemLabel    sinkicd3ItemLabel  = null;
   private CLabel        gakseknoLabel      = null;
   private CLabel        birthdayLabel      = null;
   private CLabel        gaksyucdLabel      = null;
   private CLabel        syozkLabel         = null;
   private CLabel        sinkicd1Label      = null;
   private CLabel        hanteidyLabel       = null;
   private CLabel        naiteiLabel     = null;
   private CLabel        shimeiCLabel       = null;
   private CLabel        ketteiLabel     = null;
   private CLabel        shimeiKLabel       = null;
   private CLabel        suisenLabel        = null;
   private CLabel        gaksejyotaiLabel   = null;
   private CLabel        sinkicd2Label      = null;
   private CLabel        sinkicd3Label      = null;
   private PhotoLabel    photoLabel;
   /**
    * The three fields below hold the data last loaded by displayGakseSinroInfoByGakseId. Their
    * setters only store a value; they do not refresh any label.
    */
   private GakseResponse gakseResponse;
   private List<SSinro>  sinroList;
   private SSinki        sinki;

   // $methods----------------------------------------------------------------------

   /**
    * コンストラクタ
    */
   public GakseSinroPanel() {
      super();
      // Builds the whole component tree at construction, so every getter below returns an
      // already-created instance afterwards.
      initialize();
   }

   /**
    * 画面初期化
    */
   protected void initialize() {
      // Same 925x157 size as the inner panel, so the outer panel exactly fits its only child.
      this.setSize(new Dimension(925, 157));
      this.setPreferredSize(new Dimension(925, 157));

      // Adding the inner panel triggers creation of every label and the photo through the lazy
      // getters.
      this.add(getGakseiInfoPanel(), null);
   }

   /**
    * <p>
    * gakseiInfoPanelを取得する。
    * </p>
    * 
    * @return gakseiInfoPanel
    */
   protected CPanel getGakseiInfoPanel() {
      // Lazy guard: the children are added only on the first call, so later calls (for example
      // from clearLabels) return the same panel without adding duplicates.
      if (gakseiInfoPanel == null) {
         gakseiInfoPanel = new CPanel();
         gakseiInfoPanel.setLocation(new Point(0, 0));
         gakseiInfoPanel.setSize(new Dimension(925, 157));
         gakseiInfoPanel.setPreferredSize(new Dimension(925, 157));
         // The panel title is resolved from a message key rather than fixed text.
         gakseiInfoPanel.setTitleLetterMessage("gaksesinro.titlemsg.gakseinfo");

         // Captions sit at x=9, 283 and 528, and their values at x=126, 399 and 645, on rows y=18,
         // 45, 72/73, 99 and 126. For example, the student-number caption is at (9,18) and its
         // value at (126,18).
         gakseiInfoPanel.add(getGakseknoItemLabel(), null);
         gakseiInfoPanel.add(getShimeiCItemLabel(), null);
         gakseiInfoPanel.add(getShimeiKItemLabel(), null);

         gakseiInfoPanel.add(getBirthdayItemLabel(), null);
         gakseiInfoPanel.add(getGaksyucdItemLabel(), null);
         gakseiInfoPanel.add(getGaksejyotaiItemLabel(), null);

         gakseiInfoPanel.add(getSyozkItemLabel(), null);
         gakseiInfoPanel.add(getHanteiItemLabel(), null);

         gakseiInfoPanel.add(getSinkicd1ItemLabel(), null);
         gakseiInfoPanel.add(getSinkicd2ItemLabel(), null);
         gakseiInfoPanel.add(getSinkicd3ItemLabel(), null);

         gakseiInfoPanel.add(getNaiteiItemLabel(), null);
         gakseiInfoPanel.add(getKetteiItemLabel(), null);
         gakseiInfoPanel.add(getSuisenItemLabel(), null);

         // Value labels are added after all captions. Their positions come from their own getters,
         // not from the order they are added in.
         gakseiInfoPanel.add(getGakseknoLabel(), null);
         gakseiInfoPanel.add(getBirthdayLabel(), null);
         gakseiInfoPanel.add(getGaksyucdLabel(), null);

         gakseiInfoPanel.add(getSyozkLabel(), null);
         gakseiInfoPanel.add(getSinkicd1Label(), null);
         gakseiInfoPanel.add(getHanteidyLabel(), null);

         gakseiInfoPanel.add(getNaiteiLabel(), null);
         gakseiInfoPanel.add(getShimeiCLabel(), null);
         gakseiInfoPanel.add(getKetteiLabel(), null);

         gakseiInfoPanel.add(getShimeiKLabel(), null);
         gakseiInfoPanel.add(getSuisenLabel(), null);

         gakseiInfoPanel.add(getGaksejyotaiLabel(), null);
         gakseiInfoPanel.add(getSinkicd2Label(), null);
         gakseiInfoPanel.add(getSinkicd3Label(), null);
         // The photo at x=796 lies to the right of the third value column, which ends at
         // 645+134=779 at its widest.
         gakseiInfoPanel.add(this.getPhotoLabel(), null);

      }
      return gakseiInfoPanel;
   }

   /**
    * <p>
    * sinkicd2ItemLabelを取得する。
    * </p>
    * 
    * @return
    */
   protected CItemLabel getSinkicd2ItemLabel() {
      if (sinkicd2ItemLabel == null) {
         sinkicd2ItemLabel = new CItemLabel();
         // Second column of the preference row (y=99). Unlike most caption getters, it sets
         // location and size in a single setBounds call.
         sinkicd2ItemLabel.setBounds(new Rectangle(283, 99, 111, 21));
         sinkicd2ItemLabel.setMessage("gaksesinro.label.sinkicd2");
      }
      return sinkicd2ItemLabel;
   }

   /**
    * <p>
    * sinkicd3ItemLabelを取得する。
    * </p>
    * 
    * @return
    */
   protected CItemLabel getSinkicd3ItemLabel() {
      if (sinkicd3ItemLabel == null) {
         sinkicd3ItemLabel = new CItemLabel();
         sinkicd3ItemLabel.setBounds(new Rectangle(528, 99, 111, 21));
         sinkicd3ItemLabel.setMessage("gaksesinro.label.sinkicd3");
      }
      return sinkicd3ItemLabel;
   }

   /**
    * <p>
    * gaksyucdItemLabelを取得する。
    * </p>
    * 
    * @return
    */
   protected CItemLabel getGaksyucdItemLabel() {
      if (gaksyucdItemLabel == null) {
         gaksyucdItemLabel = new CItemLabel();
         // Caption size 111x21 is shared by every CItemLabel, which keeps the 21-pixel rows
         // aligned with their values.
         gaksyucdItemLabel.setSize(new Dimension(111, 21));
         gaksyucdItemLabel.setLocation(new Point(283, 45));
         gaksyucdItemLabel.setMessage("gaksesinro.label.gaksyucd");
      }
      return gaksyucdItemLabel;
   }

   /**
    * <p>
    * shimeiCItemLabelを取得する。
    * </p>
    * 
    * @return
    */
   protected CItemLabel getShimeiCItemLabel() {
      if (shimeiCItemLabel == null) {
         shimeiCItemLabel = new CItemLabel();
         shimeiCItemLabel.setSize(new Dimension(111, 21));
         shimeiCItemLabel.setLocation(new Point(283, 18));
         shimeiCItemLabel.setMessage("gaksesinro.label.shimeiC");
      }
      return shimeiCItemLabel;
   }

   /**
    * <p>
    * hanteiItemLabelを取得する。
    * </p>
    * 
    * @return hanteiItemLabel
    */
   protected CItemLabel getHanteiItemLabel() {
      if (hanteiItemLabel == null) {
         hanteiItemLabel = new CItemLabel();
         hanteiItemLabel.setSize(new Dimension(111, 21));
         hanteiItemLabel.setLocation(new Point(528, 73));
         // Third-column caption on the affiliation row. It uses y=73, one pixel lower than the
         // y=72 of the first-column caption on the same row.
         hanteiItemLabel.setMessage("gaksesinro.label.hntjknkn_sotsugyomi");
      }
      return hanteiItemLabel;
   }

   /**
    * <p>
    * naiteiItemLabelを取得する。
    * </p>
    * 
    * @return naiteiItemLabel
    */
   protected CItemLabel getNaiteiItemLabel() {
      if (naiteiItemLabel == null) {
         naiteiItemLabel = new CItemLabel();
         naiteiItemLabel.setSize(new Dimension(111, 21));
         naiteiItemLabel.setLocation(new Point(9, 126));
         // Bottom row (y=126) holds the three status captions: this one at x=9, the kettei caption
         // at x=283 and the suisen caption at x=528.
         naiteiItemLabel.setMessage("gaksesinro.label.snrjkykn_naitei");
      }
      return naiteiItemLabel;
   }

   /**
    * <p>
    * sinkicd1ItemLabelを取得する。
    * </p>
    * 
    * @return sinkicd1ItemLabel
    */
   protected CItemLabel getSinkicd1ItemLabel() {
      if (sinkicd1ItemLabel == null) {
         sinkicd1ItemLabel = new CItemLabel();
         sinkicd1ItemLabel.setSize(new Dimension(111, 21));
         sinkicd1ItemLabel.setLocation(new Point(9, 99));
         sinkicd1ItemLabel.setMessage("gaksesinro.label.sinkicd1");
      }
      return sinkicd1ItemLabel;
   }

   /**
    * <p>
    * syozkItemLabelを取得する。
    * </p>
    * 
    * @return syozkItemLabel
    */
   protected CItemLabel getSyozkItemLabel() {
      if (syozkItemLabel == null) {
         syozkItemLabel = new CItemLabel();
         syozkItemLabel.setSize(new Dimension(111, 21));
         syozkItemLabel.setLocation(new Point(9, 72));
         syozkItemLabel.setMessage("gaksesinro.label.syozk");
      }
      return syozkItemLabel;
   }

   /**
    * <p>
    * birthdayItemLabelを取得する。
    * </p>
    * 
    * @return birthdayItemLabel
    */
   protected CItemLabel getBirthdayItemLabel() {
      if (birthdayItemLabel == null) {
         birthdayItemLabel = new CItemLabel();
         birthdayItemLabel.setSize(new Dimension(111, 21));
         birthdayItemLabel.setLocation(new Point(9, 45));
         birthdayItemLabel.setMessage("gaksesinro.label.birthday");
      }
      return birthdayItemLabel;
   }

   /**
    * <p>
    * gakseknoItemLabelを取得する。
    * </p>
    * 
    * @return gakseknoItemLabel
    */
   protected CItemLabel getGakseknoItemLabel() {
      if (gakseknoItemLabel == null) {
         gakseknoItemLabel = new CItemLabel();
         gakseknoItemLabel.setSize(new Dimension(111, 21));
         gakseknoItemLabel.setLocation(new Point(9, 18));
         gakseknoItemLabel.setMessage("gaksesinro.label.gaksekno");
      }
      return gakseknoItemLabel;
   }

   /**
    * <p>
    * ketteiItemLabelを取得する。
    * </p>
    * 
    * @return ketteiItemLabel
    */
   protected CItemLabel getKetteiItemLabel() {
      if (ketteiItemLabel == null) {
         ketteiItemLabel = new CItemLabel();
         ketteiItemLabel.setSize(new Dimension(111, 21));
         ketteiItemLabel.setLocation(new Point(283, 126));
         ketteiItemLabel.setMessage("gaksesinro.label.snrjkykn_kettei");
      }
      return ketteiItemLabel;
   }

   /**
    * <p>
    * shimeiKItemLabelを取得する。
    * </p>
    * 
    * @return shimeiKItemLabel
    */
   protected CItemLabel getShimeiKItemLabel() {
      if (shimeiKItemLabel == null) {
         shimeiKItemLabel = new CItemLabel();
         shimeiKItemLabel.setSize(new Dimension(111, 21));
         shimeiKItemLabel.setLocation(new Point(528, 18));
         shimeiKItemLabel.setMessage("gaksesinro.label.shimeiK");
      }
      return shimeiKItemLabel;
   }

   /**
    * <p>
    * suisenItemLabelを取得する。
    * </p>
    * 
    * @return suisenItemLabel
    */
   protected CItemLabel getSuisenItemLabel() {
      if (suisenItemLabel == null) {
         suisenItemLabel = new CItemLabel();
         suisenItemLabel.setSize(new Dimension(111, 21));
         suisenItemLabel.setLocation(new Point(528, 126));
         suisenItemLabel.setMessage("gaksesinro.label.snrjkykn_suisen");
      }
      return suisenItemLabel;
   }

   /**
    * <p>
    * gaksejyotaiItemLabelを取得する。
    * </p>
    * 
    * @return gaksejyotaiItemLabel
    */
   protected CItemLabel getGaksejyotaiItemLabel() {
      if (gaksejyotaiItemLabel == null) {
         gaksejyotaiItemLabel = new CItemLabel();
         gaksejyotaiItemLabel.setSize(new Dimension(111, 21));
         gaksejyotaiItemLabel.setLocation(new Point(528, 45));
         gaksejyotaiItemLabel.setMessage("gaksesinro.label.gaksejyotai");
      }
      return gaksejyotaiItemLabel;
   }

   /**
    * 学籍番号を表示するラベル。
    * 
    * @return gakseknoLabel
    */
   protected CLabel getGakseknoLabel() {
      if (gakseknoLabel == null) {
         gakseknoLabel = new CLabel();
         // Value labels start at x=126, which leaves a 6-pixel gap after the 111-wide caption at
         // x=9 (9+111=120).
         gakseknoLabel.setSize(new Dimension(124, 21));
         gakseknoLabel.setLocation(new Point(126, 18));
      }
      return gakseknoLabel;
   }

   /**
    * 生年月日を表示するラベル。
    * 
    * @return birthdayLabel
    */
   protected CLabel getBirthdayLabel() {
      if (birthdayLabel == null) {
         birthdayLabel = new CLabel();
         birthdayLabel.setSize(new Dimension(153, 21));
         birthdayLabel.setLocation(new Point(126, 45));
      }
      return birthdayLabel;
   }

   /**
    * 学生種別を表示するラベル。
    * 
    * @return gaksyucdLabel
    */
   protected CLabel getGaksyucdLabel() {
      if (gaksyucdLabel == null) {
         gaksyucdLabel = new CLabel();
         gaksyucdLabel.setSize(new Dimension(124, 21));
         gaksyucdLabel.setLocation(new Point(399, 45));
      }
      return gaksyucdLabel;
   }

   /**
    * 所属を表示するラベル。
    * 
    * @return syozkLabel
    */
   protected CLabel getSyozkLabel() {
      if (syozkLabel == null) {
         syozkLabel = new CLabel();
         // At 398 wide this label spans from x=126 to 524, covering the second column. It stops
         // just before the hantei caption at x=528, since the affiliation row has no middle
         // caption.
         syozkLabel.setSize(new Dimension(398, 21));
         syozkLabel.setLocation(new Point(126, 72));
      }
      return syozkLabel;
   }

   /**
    * hanteidyLabelを取得する。
    * 
    * @return hanteidyLabel
    */
   protected CLabel getHanteidyLabel() {
      if (hanteidyLabel == null) {
         hanteidyLabel = new CLabel();
         hanteidyLabel.setSize(new Dimension(124, 21));
         // y=73 matches the hantei caption so that the date lines up with it rather than with the
         // affiliation row at y=72.
         hanteidyLabel.setLocation(new Point(645, 73));
      }
      return hanteidyLabel;
   }

   /**
    * 進路状況（内定）の有無を表示するラベル。
    * 
    * @return naiteiLabel
    */
   protected CLabel getNaiteiLabel() {
      if (naiteiLabel == null) {
         naiteiLabel = new CLabel();

         naiteiLabel.setSize(new Dimension(124, 21));
         naiteiLabel.setLocation(new Point(126, 126));
      }
      return naiteiLabel;
   }

   /**
    * shimeiCLabelを取得する。
    * 
    * @return
    */
   protected CLabel getShimeiCLabel() {
      if (shimeiCLabel == null) {
         shimeiCLabel = new CLabel();
         // Width 123 ends at x=522, inside the gap before the third-column caption at 528.
         shimeiCLabel.setSize(new Dimension(123, 21));
         shimeiCLabel.setLocation(new Point(399, 18));
      }
      return shimeiCLabel;
   }

   /**
    * 進路状況（決定）の有無を表示するラベル。
    * 
    * @return ketteiLabel
    */
   protected CLabel getKetteiLabel() {
      if (ketteiLabel == null) {

         ketteiLabel = new CLabel();
         ketteiLabel.setSize(new Dimension(125, 21));
         ketteiLabel.setLocation(new Point(399, 126));

      }
      return ketteiLabel;
   }

   /**
    * 氏名(K)を表示するラベル。
    * 
    * @return shimeiKLabel
    */
   protected CLabel getShimeiKLabel() {
      if (shimeiKLabel == null) {

         shimeiKLabel = new CLabel();
         shimeiKLabel.setSize(new Dimension(128, 21));
         shimeiKLabel.setLocation(new Point(645, 18));

      }
      return shimeiKLabel;
   }

   /**
    * 進路状況（推薦）の状態を表示するラベル。
    * 
    * @return suisenLabel
    */
   protected CLabel getSuisenLabel() {
      if (suisenLabel == null) {

         suisenLabel = new CLabel();
         suisenLabel.setSize(new Dimension(128, 21));
         suisenLabel.setLocation(new Point(645, 126));

      }
      return suisenLabel;
   }

   /**
    * 学生状況を表示するラベル。
    * 
    * @return gaksejyotaiLabel
    */
   protected CLabel getGaksejyotaiLabel() {
      if (gaksejyotaiLabel == null) {
         gaksejyotaiLabel = new CLabel();
         // At 134 wide this is the widest third-column value, because the status name can carry
         // the two appended suffixes.
         gaksejyotaiLabel.setSize(new Dimension(134, 21));
         gaksejyotaiLabel.setLocation(new Point(645, 45));
      }
      return gaksejyotaiLabel;
   }

   /**
    * sinkicd1Labelを取得する。
    * 
    * @return
    */
   protected CLabel getSinkicd1Label() {
      if (sinkicd1Label == null) {
         sinkicd1Label = new CLabel();
         sinkicd1Label.setSize(new Dimension(124, 21));
         sinkicd1Label.setLocation(new Point(126, 99));
      }
      return sinkicd1Label;
   }

   /**
    * sinkicd2Labelを取得する。
    * 
    * @return
    */
   protected CLabel getSinkicd2Label() {
      if (sinkicd2Label == null) {
         sinkicd2Label = new CLabel();
         // Middle preference value, aligned under the other x=399 values.
         sinkicd2Label.setBounds(new Rectangle(399, 99, 125, 21));
      }
      return sinkicd2Label;
   }

   /**
    * sinkicd3Labelを取得する。
    * 
    * @return
    */
   protected CLabel getSinkicd3Label() {
      if (sinkicd3Label == null) {
         sinkicd3Label = new CLabel();
         sinkicd3Label.setBounds(new Rectangle(645, 99, 116, 21));
      }
      return sinkicd3Label;
   }

   /**
    * <p>
    * プロフィール写真のイメージラベル。
    * </p>
    * 
    * @return
    */
   protected PhotoLabel getPhotoLabel() {
      if (photoLabel == null) {
         photoLabel = new PhotoLabel();
         // Fixed 75x85 photo area, placed at x=796.
         photoLabel.setLocation(796, 27);
         photoLabel.setSize(new Dimension(75, 85));
         // The photo is located by the gaksekno property of the object passed to
         // mappingFromResponse. In displayGakseSinroInfoByGakseId that object is the loaded
         // GakseResponse.
         photoLabel.setMappingFromPropertyName("gaksekno");
         photoLabel.setFileCategoryId(GAKSE_PHOTO_FILE_CATEGORY_ID);
         // Read-only, so this panel only displays the photo and never lets the user change it.
         photoLabel.setEditable(false);

      }
      return photoLabel;
   }

   /**
    * 引数で渡された進路希望コードに該当する名称を取得する。
    * 
    * @param sinkicd
    * @return
    */
   protected String getSinkicdNameC(String sinkicd) {
      // Looks up the display name of a career-preference code in the CODE_SINROKIBOU code class.
      // showSinkiInfo calls it once per preference slot.
      return CodeUtil.getCodnamC(KubunSyusy.CODE_SINROKIBOU, sinkicd);
   }

   /**
    * setSuisenLabelContentsメソッド
    * 
    * @param sinroList
    */
   protected void setSuisenLabelContents(List<SSinro> sinroList) {

      // Sets the default "off" text first, so it stays whenever no record qualifies, including an
      // empty list.
      getSuisenLabel().setText(MessageManager.getMessage("off.label"));

      // Sorts the caller's list in place, so the first qualifying record in comparator order wins.
      // The same list object stored in the sinroList field is reordered too, and the list must not
      // be null.
      Collections.sort(sinroList, new SnjseqnoComparator());
      for (SSinro sinro : sinroList) {
         // 進路状況_推薦の設定。
         String suisenStr = null;
         // 受験形態コードの情報をマスタより取得
         Code code = CodeUtil.getCode(KubunSyusy.CODE_JUKENKEITAI, StringUtil.nullToEmpty(sinro.getJyukeicd()));
         // 受験形態コードの区分1が「対象」のもの かつ 進路状況区分が進路状況の区分に含まれるものの場合のみ表示する
         if (((null != code) && (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())))
             && (KubunSyusyCategory.SINROJOKYO.containsKubun(sinro.getSnrjkykn()))) {

            // The message is formatted with the name of the record's status category, taken from
            // SINROJOKYO.
            suisenStr = MessageManager.getMessage("gaksesinro.label.suisen",
                                                                       KubunSyusyCategory.SINROJOKYO.getKubun(sinro.getSnrjkykn())
                                                                          .getName());

            getSuisenLabel().setText(suisenStr);
            // Stops at the first match, so with several qualifying records only the earliest in
            // sorted order is shown.
            break;
         }
      }
   }

   /**
    * ketteiLabelの設定
    * 
    * @param sinroList
    */
   protected void setKetteiLabelContents(List<SSinro> sinroList) {

      // Default "off"; it becomes "on" only when some record has the KETTEI status and its review
      // flag equals SINROSINSA_YES.
      getKetteiLabel().setText(MessageManager.getMessage("off.label"));

      // Only the existence of a match matters here, so the order of the list does not change the
      // result.
      for (SSinro sinro : sinroList) {

         // 進路状況_決定の設定。
         if (KubunSyusy.SINROJOKYO_KETTEI.valueEquals(sinro.getSnrjkykn())
             && KubunSyusy.SINROSINSA_YES.valueEquals(sinro.getSrsnskn())) {
            getKetteiLabel().setText(MessageManager.getMessage("on.label"));
            break;
         }
      }
   }

   /**
    * naiteiLabelの設定
    * 
    * @param sinroList
    */
   protected void setNaiteiLabelContents(List<SSinro> sinroList) {

      // Same rule as the kettei label, but it tests for the NAITEI status. A record with NAITEI
      // status whose review flag is not YES leaves the label "off".
      getNaiteiLabel().setText(MessageManager.getMessage("off.label"));

      for (SSinro sinro : sinroList) {

         // 進路状況_内定
         if (KubunSyusy.SINROJOKYO_NAITEI.valueEquals(sinro.getSnrjkykn()) && KubunSyusy.SINROSINSA_YES.valueEquals(sinro.getSrsnskn())) {
            getNaiteiLabel().setText(MessageManager.getMessage("on.label"));
            break;

         }
      }
   }

   /**
    * 「所属」ラベルを設定
    * 
    * @param res
    */
   protected void setSyozk(GakseResponse res) {
      // Builds "affiliation short name + SPACE + grade short name", with the grade name looked up
      // from its code in CODE_GRADE.
      StringBuilder syozk = new StringBuilder();
      syozk.append(res.getSzknamR());
      syozk.append(SPACE
                   + CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, res.getGradeCd()));
      getSyozkLabel().setText(syozk.toString());
   }

   /**
    * 「学生状況」ラベルを設定
    * 
    * @param res
    */
   protected void setGakseJyotai(GakseResponse res) {
      StringBuilder gakseJyotai = new StringBuilder();
      // At most one branch matches, so at most one status name is written. A status value outside
      // these eight cases leaves the text empty before the suffixes are added.
      if (KubunGakse.ZAISEKIJYO_TSUJYO.valueEquals(res.getZaisekkn())) {
         gakseJyotai.append(KubunGakse.ZAISEKIJYO_TSUJYO.getName());
      }
      else if (KubunGakse.ZAISEKIJYO_SOTGYO.valueEquals(res.getZaisekkn())) {
         gakseJyotai.append(KubunGakse.ZAISEKIJYO_SOTGYO.getName());
      }
      else if (KubunGakse.ZAISEKIJYO_KYUGAK.valueEquals(res.getZaisekkn())) {
         gakseJyotai.append(KubunGakse.ZAISEKIJYO_KYUGAK.getName());
      }
      else if (KubunGakse.ZAISEKIJYO_TEIGAK.valueEquals(res.getZaisekkn())) {
         gakseJyotai.append(KubunGakse.ZAISEKIJYO_TEIGAK.getName());
      }
      else if (KubunGakse.ZAISEKIJYO_RYUGAK.valueEquals(res.getZaisekkn())) {
         gakseJyotai.append(KubunGakse.ZAISEKIJYO_RYUGAK.getName());
      }
      else if (KubunGakse.ZAISEKIJYO_TAIGAK.valueEquals(res.getZaisekkn())) {
         gakseJyotai.append(KubunGakse.ZAISEKIJYO_TAIGAK.getName());
      }
      else if (KubunGakse.ZAISEKIJYO_JYOSEK.valueEquals(res.getZaisekkn())) {
         gakseJyotai.append(KubunGakse.ZAISEKIJYO_JYOSEK.getName());
      }
      else if (KubunGakse.ZAISEKIJYO_TENSEK.valueEquals(res.getZaisekkn())) {
         gakseJyotai.append(KubunGakse.ZAISEKIJYO_TENSEK.getName());
      }

      // 留学生
      Ryugk ryugk = getGakseSinroAppService().findRyugk(res.getGakseId());
      // 留学生の場合
      if (ryugk != null) {
         // 留学生でビザ区分が「VISA」の場合
         if (KubunGakse.ZAIRYUSHIKAKU_VISA.valueEquals(ryugk.getZairyukn())) {
            // 留学生を設定する。
            gakseJyotai.append(RYUGAKUSE);
         }
      }

      // 経歴
      List<Keirk> keirkList = getGakseSinroAppService().findKeirk(res.getKojinId());
      // The break ensures the working-adult suffix is added once, even when several job-history
      // entries exist. For example, a regular student on a visa with job history gets the regular
      // status name, then RYUGAKUSE, then SHAKAIJIN.
      for (Keirk keirk : keirkList) {
         // 経歴区分が「職歴」がある場合
         if (KubunCommon.KEIREKI_SYOKUREKI.valueEquals(keirk.getKeirkKn())) {
            // 社会人を設定する。
            gakseJyotai.append(SHAKAIJIN);
            break;
         }
      }
      getGaksejyotaiLabel().setText(gakseJyotai.toString());
   }

   /**
    * 「生年月日」ラベルを設定
    * 
    * @param res
    */
   protected void setBirthday(GakseResponse res) {
      StringBuilder birthdayStr = new StringBuilder();
      Date birthday = res.getBirthday();
      // With no birthday the label is not touched. In the display flow it then stays blank from
      // the earlier clear().
      if (birthday != null) {
         birthdayStr.append(DateUtil.getCustomFormatDate(birthday, MessageManager.getMessage("syusy.nengappi.format")));
         // Appends the age in parentheses, computed from the birthday's year, month and day,
         // followed by the age-unit text from the message file.
         birthdayStr.append(
            " (" + DateUtil.getAge(DateUtil.getYear(birthday), DateUtil.getMonth(birthday),
               DateUtil.getDayOfMonth(birthday)) + MessageManager.getMessage("nenrei.label") + ")");
         getBirthdayLabel().setText(birthdayStr.toString());
      }
   }

   /**
    * 「氏名(C)」ラベルを設定
    * 
    * @param res
    */
   protected void setShimeiC(GakseResponse res) {
      StringBuilder shimeiC = new StringBuilder();
      shimeiC.append(res.getShimeiC());
      // Appends the short sex name in parentheses for the two known values. Any other value shows
      // the name alone.
      if (KubunCommon.SEX_MAN.valueEquals(res.getSeibetkn())) {
         shimeiC.append(" (" + KubunCommon.SEX_MAN.getShortName() + ")");
      }
      else if (KubunCommon.SEX_WOMAN.valueEquals(res.getSeibetkn())) {
         shimeiC.append(" (" + KubunCommon.SEX_WOMAN.getShortName() + ")");
      }
      getShimeiCLabel().setText(shimeiC.toString());
   }

   /**
    * 学生進路アプリケーションサービスを取得する。
    * 
    * @return
    */
   protected GakseSinroAppService getGakseSinroAppService() {
      // Fetches the service from the registry on every call instead of caching it in a field.
      return (GakseSinroAppService) ApplicationServiceRegistry.getServiceObject(GakseSinroAppService.class);
   }

   /**
    * <p>
    * GakseGouhiAppServiceを取得する。
    * </p>
    * 
    * @return
    */
   protected GakseGouhiAppService getGakseGouhiAppService() {
      return (GakseGouhiAppService) ApplicationServiceRegistry.getServiceObject(GakseGouhiAppService.class);
   }

   /**
    * 学生番号から学生進路情報を表示する
    * 
    * @param gaksekno 学生番号
    */
   public void displayGakseSinroInfoByGaksekno(String gaksekno) {
      // When the number resolves to no ID, nothing happens at all. clear() is not called either,
      // so the previous student's values stay on screen.
      Assert.notNull(gaksekno, "gakseknoにnullは指定できません");

      Integer gakseId = getGakseSinroAppService().findGakseIdByGaksekno(gaksekno);
      if (gakseId != null) {
         displayGakseSinroInfoByGakseId(gakseId);
      }

   }

   /**
    * 学生IDから学生進路情報を表示する
    * 
    * @param gakseId
    */
   public void displayGakseSinroInfoByGakseId(Integer gakseId) {
      Assert.notNull(gakseId, "gakseIdにnullは指定できません");

      // Clears first so that labels not rewritten below, such as the judgment date when no result
      // exists, do not keep the previous student's values.
      clear();

      // 表示用データの検索・取得
      // 学生IDから学生情報を検索（一部のみ）
      gakseResponse = getGakseSinroAppService().findPartialGakseByGakseId(gakseId);
      // 学生進路情報画面に表示
      showGakseInfo(gakseResponse);
      // 学生IDから卒業見込の合否を検索
      Gouhi gouhi = getGakseGouhiAppService().findUniquSotugyoMikomiGouhi(gakseId);
      // 学生進路情報画面に表示
      showGouhiInfo(gouhi);

      // 進路希望の検索・取得
      // 学生IDから進路希望を検索
      sinki = getGakseSinroAppService().findSinki(gakseId);
      // 進路希望を画面に表示
      showSinkiInfo(sinki);

      // 進路状況の検索・取得
      // 学生IDから進路状況を検索
      sinroList = getGakseSinroAppService().findSinroList(gakseId);
      // 進路状況を画面に表示
      showSinroInfo(sinroList);

      // 写真の取得・設定
      // 個人IDがある場合に写真をセットする
      if (gakseResponse.getKojinId() != null) {
         this.getPhotoLabel().mappingFromResponse(gakseResponse);
      }
   }

   /**
    * 学生情報を画面に表示する
    * 
    * @param response
    */
   public void showGakseInfo(GakseResponse response) {
      // A null response leaves every student label as it was. In the display flow, those labels
      // are already blank from clear().
      if (response != null) {
         getGakseknoLabel().setText(response.getGaksekno());
         getShimeiKLabel().setText(response.getShimeiK());
         // コードよりコード名を取得してセットする。
         getGaksyucdLabel().setText(CodeUtil.getCodnamR(KubunGakse.CODE_GAKSEISYUBETSU, response.getGaksyucd()));
         // 「氏名(C)」の表示内容を設定
         this.setShimeiC(response);
         // 「生年月日」の表示内容を設定
         this.setBirthday(response);
         // 「学生状況」の表示内容を設定
         this.setGakseJyotai(response);
         // 「所属」の表示内容を設定
         this.setSyozk(response);
      }
   }

   /**
    * 卒業見込の合否の判定日を画面表示する
    * 
    * @param gouhi 合否
    */
   public void showGouhiInfo(Gouhi gouhi) {

      if (gouhi != null && gouhi.getHanteidy() != null) {
         // 判定日
         getHanteidyLabel().setText(DateUtil.convertDateToString(gouhi.getHanteidy()));

      }
   }

   /**
    * 日付を表す文字列(西暦)に変換する
    * 
    * @param date
    * @return
    */
   public String getChristianStringDate(Date date) {
      // Null maps to an empty string, so callers can set label text directly without a null check.
      if (date == null) {
         return "";
      }
      return DateUtil.convertDateToString(date, DateUtil.EraType.CHRISTIAN_ERA);
   }

   /**
    * 進路希望情報を画面に表示する
    * 
    * @param sinki 進路希望
    */
   public void showSinkiInfo(SSinki sinki) {
      // Each slot shows the name found for its code. Only a missing preference record as a whole
      // switches all three slots to "off".
      if (sinki != null) {
         // コードよりコード名を取得して第一志望、第二第三志望を表示する。

         // 第一志望
         getSinkicd1Label().setText(this.getSinkicdNameC(sinki.getSinkicd1()));
         // 第二志望
         getSinkicd2Label().setText(this.getSinkicdNameC(sinki.getSinkicd2()));
         // 第三志望
         getSinkicd3Label().setText(this.getSinkicdNameC(sinki.getSinkicd3()));
      }
      else {
         // 第一志望
         getSinkicd1Label().setText(MessageManager.getMessage("off.label"));
         // 第二志望
         getSinkicd2Label().setText(MessageManager.getMessage("off.label"));
         // 第三志望
         getSinkicd3Label().setText(MessageManager.getMessage("off.label"));
      }
   }

   /**
    * 進路情報を画面に表示する
    * 
    * @param sinroList 進路リスト
    */
   public void showSinroInfo(List<SSinro> sinroList) {

      // 「内定」の設定
      this.setNaiteiLabelContents(sinroList);
      // 「決定」の設定
      this.setKetteiLabelContents(sinroList);
      // 「推薦」の設定
      this.setSuisenLabelContents(sinroList);
   }

   /**
    * gakseResponseを取得する。
    * 
    * @return gakseResponse
    */
   public GakseResponse getGakseResponse() {
      return gakseResponse;
   }

   /**
    * gakseResponseを設定する。
    * 
    * @param gakseResponse gakseResponse
    */
   public void setGakseResponse(GakseResponse gakseResponse) {
      // Stores the value only. The student labels and photo are refreshed only through
      // showGakseInfo or the display methods.
      this.gakseResponse = gakseResponse;
   }

   /**
    * sinkiを取得する。
    * 
    * @return sinki
    */
   public SSinki getSinki() {
      return sinki;
   }

   /**
    * sinkiを設定する。
    * 
    * @param sinki sinki
    */
   public void setSinki(SSinki sinki) {
      // Does not call showSinkiInfo, so the preference labels keep showing whatever was last
      // rendered.
      this.sinki = sinki;
   }

   /**
    * sinroListを取得する。
    * 
    * @return sinroList
    */
   public List<SSinro> getSinroList() {
      return sinroList;
   }

   /**
    * sinroListを設定する。
    * 
    * @param sinroList sinroList
    */
   public void setSinroList(List<SSinro> sinroList) {
      // Not sorted here; the list is sorted only when setSuisenLabelContents runs on it.
      this.sinroList = sinroList;
   }

   /**
    * <p>
    * ラベルをクリアする。
    * </p>
    * 
    */
   protected void clearLabels() {
      // Compares exact classes, so only components whose runtime class is CLabel itself are
      // blanked. The CItemLabel captions keep their message text, and the photo label keeps its
      // content.
      for (Component comp : this.getGakseiInfoPanel().getComponents()) {
         if (CLabel.class.equals(comp.getClass())) {
            ((CLabel) comp).setText("");
         }
      }
   }

   /**
    * （オーバーライド）
    */
   @Override
   public void clear() {
      // Runs the inherited clear first, then blanks this panel's value labels, which the display
      // flow relies on before loading a new student.
      super.clear();
      clearLabels();
   }
}
