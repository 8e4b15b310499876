/*
 * Collects a target year in one of two forms, nen or nendo, chosen by a pair of radio buttons, and
 * writes the choice and its value into a request. The two text fields share the same bounds.
 * setNen fills both fields and then shows the one that matches the selected button. Each field's
 * verification document is added to a shared VerificationDocumentList when that field is first
 * created, and verify runs that list.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NenTextField;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 年・年度拡張コンポーネント<br/>
 * 既存の年拡張コンポーネントに年/年度を選択するラジオボタンを表示しています。<br/>
 *
 */
public class SelectNenPanel extends CPanel implements RequestMapper, StateClearable, StateVerifiable {
  private static final long serialVersionUID = 2614848072022218838L;

  /**
   * ドキュメント検証用の{@link VerificationDocumentList}
   */
  private VerificationDocumentList documentList = new VerificationDocumentList();
  
  /**
   * 対象年ラベル
   */
  private CItemLabel outputtaisyLabel;
  
  /**
   * 対象年テキストフィールド
   */
  private NenTextField outputNenTextField;

  /**
   * 対象年度テキストフィールド
   */
  private NendoTextField outputNendoTextField;

  /** 表示形式選択用ラジオボタングループパネル */
  private ExclusiveButtonGroupPanel nenSelectButtonGroupPanel;

  /** 年ラジオボタン */
  private CRadioButton nenRadioButton;

  /** 年度ラジオボタン */
  private CRadioButton nendoRadioButton;

  /**
   * コンストラクタ
   */
  public SelectNenPanel() {
    // initialize creates every child through its lazy getter, which also registers both
    // verification documents.
    initialize();
  }

  /**
   * GUI初期化
   */
  private void initialize() {
    this.setLayout(null);
    // Preferred size is zero by zero while the actual size is 284 by 23; children use absolute
    // positions under the null layout.
    this.setPreferredSize(new Dimension(0, 0));
    this.setSize(new Dimension(284, 23));
    this.setLocation(new Point(0, 0));
    this.add(getOutputtaisyLabel(), null);
    this.add(getOutputNenTextField(), null);
    this.add(getOutputNendoTextField(), null);
    this.add(getNenSelectButtonGroupPanel(), null);
  }
  
  /**
   * 選択年情報をリクエストオブジェクトに詰め替えます。
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    try {
      // nendoflg is written first as a boolean; outputNen then comes from the nendo field when the
      // nendo button is selected and from the nen field otherwise, so both properties must exist
      // on the request.
      PropertyUtils.setProperty(request, "nendoflg", isSelectedNendo());
      if (isSelectedNendo()) {
        PropertyUtils.setProperty(request, "outputNen", getOutputNendoTextField().getNendo());
      } else {
        PropertyUtils.setProperty(request, "outputNen", getOutputNenTextField().getNen());
      }
      return request;
    } catch (Exception e) {
      // Any property failure is wrapped with its cause in an IllegalArgumentException.
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
    }
  }
  
  /**
   * 選択された年のバリデーションを実施します。<br/>
   * @param messageViewer メッセージ表示先
   * @return 検証結果
   */
  public boolean verify(MessageViewer messageViewer) {
    // Delegates to the list that holds the verification documents of both text fields.
    return documentList.verify(messageViewer);
  }
  
  /**
   * オブジェクトの状態をクリアします。<br/>
   */
  public void clear() {
    // Passes every direct child (the label, both text fields and the button group panel) to
    // SwingUtil.clearState.
    SwingUtil.clearState(getComponents());
  }

  /**
   * 対象年ラベルを取得します。<br/>
   *
   * @return 対象年ラベル
   */
  public CItemLabel getOutputtaisyLabel() {
    if (outputtaisyLabel == null) {
      outputtaisyLabel = new CItemLabel();
      outputtaisyLabel.setText(MessageManager.getMessage(getLocale(), "zuijkydp.ilabel.outputtaisy"));
      outputtaisyLabel.setLocation(new Point(0, 1));
      outputtaisyLabel.setSize(new Dimension(81, 21));
    }
    return outputtaisyLabel;
  }

  /**
   * 対象年テキストフィールドを取得します。<br/>
   *
   * @return 対象年テキストフィールド
   */
  public NenTextField getOutputNenTextField() {
    if (outputNenTextField == null) {
      outputNenTextField = new NenTextField();
      // Same bounds as the nendo field: the two overlap at x 87, and only visibility decides which
      // one shows.
      outputNenTextField.setBounds(new Rectangle(87, 1, 81, 21));
      outputNenTextField.setName(MessageManager.getMessage(getLocale(), "zuijkydp.ilabel.outputnen"));
      outputNenTextField.setVisible(true);
      // Registering here adds the document once, on the first getter call, which initialize makes.
      documentList.add(outputNenTextField.getNenTextFieldVerificationDocument());
    }
    return outputNenTextField;
  }

  /**
   * 対象年度テキストフィールドを取得します。<br/>
   *
   * @return 対象年度テキストフィールド
   */
  public NendoTextField getOutputNendoTextField() {
    if (outputNendoTextField == null) {
      outputNendoTextField = new NendoTextField();
      outputNendoTextField.setBounds(new Rectangle(87, 1, 81, 21));
      outputNendoTextField.setName(MessageManager.getMessage(getLocale(), "zuijkydp.ilabel.outputnen"));
      // Starts hidden because the nen button is the default selection.
      outputNendoTextField.setVisible(false);
      documentList.add(outputNendoTextField.getNendoTextFieldVerificationDocument());
    }
    return outputNendoTextField;
  }

  /**
   * 表示形式選択用ラジオボタングループパネルを取得します。
   *
   * @return 表示形式選択用ラジオボタングループパネル
   */
  private ExclusiveButtonGroupPanel getNenSelectButtonGroupPanel() {
    if (nenSelectButtonGroupPanel == null) {
      FlowLayout flowLayout = new FlowLayout();
      flowLayout.setHgap(0);
      flowLayout.setVgap(0);
      nenSelectButtonGroupPanel = new ExclusiveButtonGroupPanel();
      nenSelectButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      nenSelectButtonGroupPanel.setSize(new Dimension(110, 23));
      // Placed at x 174, to the right of the text fields, which end at x 168.
      nenSelectButtonGroupPanel.setLocation(new Point(174, 0));
      nenSelectButtonGroupPanel.setLayout(flowLayout);
      nenSelectButtonGroupPanel.add(getNenRadioButton(), null);
      nenSelectButtonGroupPanel.add(getNendoRadioButton(), null);
      // Matches the setSelected call in getNenRadioButton, so nen is both the initial and the
      // default choice.
      nenSelectButtonGroupPanel.setDefaultSelectedButton(getNenRadioButton());
    }
    return nenSelectButtonGroupPanel;
  }

  /**
   * 年ラジオボタンを生成して返します。
   *
   * @return 年ラジオボタン
   */
  public CRadioButton getNenRadioButton() {
    if (nenRadioButton == null) {
      nenRadioButton = new CRadioButton();
      // Selected at creation, so isSelectedNendo starts false and mappingToRequest first reads the
      // nen field.
      nenRadioButton.setSelected(true);
      nenRadioButton.setText(MessageManager.getMessage(getLocale(), "zuijkydp.button.nen"));
    }
    return nenRadioButton;
  }

  /**
   * 年度ラジオボタンを生成して返します。
   *
   * @return 年度ラジオボタン
   */
  public CRadioButton getNendoRadioButton() {
    if (nendoRadioButton == null) {
      nendoRadioButton = new CRadioButton();
      nendoRadioButton.setText(MessageManager.getMessage(getLocale(), "zuijkydp.button.nendo"));
    }
    return nendoRadioButton;
  }

  /**
   * 年ラジオボタンが選択されているかを判定します。
   *
   * @return true→選択あり、false→選択なし
   */
  public boolean isSelectedNen() {
    return getNenRadioButton().isSelected();
  }

  /**
   * 年度ラジオボタンが選択されているかを判定します。
   *
   * @return true→選択あり、false→選択なし
   */
  public boolean isSelectedNendo() {
    return getNendoRadioButton().isSelected();
  }

  /**
   * 年を設定します。<br/>
   *
   * @param nen Calendar.YEAR形式の年
   */
  public void setNen(int nen) {
    // Both fields receive the same int, so the value survives a switch of form; for example,
    // setNen(2020) puts 2020 in each.
    getOutputNenTextField().setNen(nen);
    getOutputNendoTextField().setNendo(nen);
    // 選択状態に応じたTextFieldの表示切替を行う。
    if (isSelectedNendo()) {
      getOutputNendoTextField().setVisible(true);
      getOutputNenTextField().setVisible(false);
    } else {
      getOutputNenTextField().setVisible(true);
      getOutputNendoTextField().setVisible(false);
    }
  }

  /**
   * コンポーネントの使用可否を設定します。<br/>
   * サブパネルに対しても同様に設定します。
   * @param enabled 使用可否
   */
  public void setEnabled(boolean enabled) {
    // Each child and both radio buttons are set explicitly, since in Swing disabling a container
    // does not disable its children.
    super.setEnabled(enabled);
    getOutputtaisyLabel().setEnabled(enabled);
    getOutputNenTextField().setEnabled(enabled);
    getOutputNendoTextField().setEnabled(enabled);
    getNenSelectButtonGroupPanel().setEnabled(enabled);
    getNenRadioButton().setEnabled(enabled);
    getNendoRadioButton().setEnabled(enabled);
  }
}
