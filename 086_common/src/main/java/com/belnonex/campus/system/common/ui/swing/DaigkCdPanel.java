/*
 * Entry panel for an application group code: a text field of at most 4 ASCII characters, a help
 * search button and a label for the group name. When the field loses focus or a response is mapped
 * in, the code is looked up through DaigkAppService. A match shows the name in black, stores the
 * group for getDaigk and notifies each registered DaigkChangeListener; no match shows an error
 * message in red. verify repeats the lookup on its own and reports an unknown code to the
 * MessageViewer. Only the text field takes part in request and response mapping.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.gaibu.app.DaigkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.help.daif.ui.swing.HelpDaifSearchButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * 出願グループコード検索パネルです。
 */
public class DaigkCdPanel extends CPartPanel implements RequestMapper, ResponseMapper, StateVerifiable {

  private static final long serialVersionUID = 6714131065639023478L;

  /** 出願グループコード */
  private CTextField       daigkCdTextField;
  /** 出願グループ検索ボタン */
  private HelpDaifSearchButton  helpDaifSearchButton;
  /** 出願グループ名 */
  private CLabel              dainamCLabel;

  /** 出願グループ */
  private Daigk daigk;
  /** 出願グループ変更リスナーリスト */
  private List<DaigkChangeListener> daigkChangeListenerList = new ArrayList<DaigkChangeListener>();

  /**
   * コンストラクタ。
   */
  public DaigkCdPanel() {
    initialize();
  }

  /**
   * コンストラクタ。
   * 出願グループコードを設定します。
   * @param daigkCd 出願グループコード
   */
  public DaigkCdPanel(String daigkCd) {
    // Components must exist before the code can be written into the text field.
    initialize();

    // Only sets the text and does no lookup, so the name label stays empty until focus is lost or
    // a response is mapped.
    setDaigkCd(daigkCd);
  }

  /**
   *  出願グループコードの取得
   *  @return 出願グループコード
   */
  public String getDaigkCd() {
    // Returns the raw field text, which may be empty or an unverified code.
    return getDaigkCdTextField().getText();
  }

  /**
   * 出願グループコードの設定
   * @param daigkCd 出願グループコード
   */
  public void setDaigkCd(String daigkCd) {
    getDaigkCdTextField().setText(daigkCd);
  }

  /**
   * コンポーネントの初期化
   */
  protected void initialize() {
    // Absolute layout: the field spans x 0–33, the button x 39–60 and the label x 66–276.
    setSize(new Dimension(275, 21));
    setPreferredSize(new Dimension(324, 21));
    add(getDaigkCdTextField(), null);
    // When the button is created here, the label field is still null, so the setCLabel call inside
    // getHelpDaifSearchButton receives null.
    add(getHelpDaifSearchButton(), null);
    add(getDainamCLabel(), null);
    // Hands the now-created label to the button, replacing the null it got at creation.
    getHelpDaifSearchButton().setCLabel(dainamCLabel);
  }

  /**
   * 出願グループ名ラベルを返します。
   * @return 出願グループ名ラベル
   */
  protected CLabel getDainamCLabel() {
    if (dainamCLabel == null) {
      dainamCLabel = new CLabel();
      dainamCLabel.setBounds(new Rectangle(66, 0, 210, 21));
    }
    return dainamCLabel;
  }

  /**
   * 出願グループ名を設定します。
   * @param dainamC コード名
   */
  public void setDainamC(String dainamC) {
    // Writes to the field directly; it relies on initialize having created the label in the
    // constructor.
    dainamCLabel.setText(dainamC);
  }

  /**
   * 出願グループコードテキストフィールドを返します。
   * @return 出願グループコードテキストフィールド
   */
  public CTextField getDaigkCdTextField() {
    if (daigkCdTextField == null) {
      daigkCdTextField = new CTextField();
      daigkCdTextField.setAsciiInputMode(true);
      daigkCdTextField.setSize(new Dimension(33, 21));
      daigkCdTextField.setLocation(new Point(0, 0));
      // The 4-character limit matches the maximum length of DaigkcdSinglePanel.
      daigkCdTextField.setLimitLength(4);
      // Default mapping name; mappingToRequest and mappingFromResponse override it with names
      // taken from the name helper.
      daigkCdTextField.setMappingPropertyName("daigkCd");
      // This name is also the field name shown in the not-found message that verify builds.
      daigkCdTextField.setName(MessageManager.getMessage("daigkcdpanel.label.daigkCd"));

      // フォーカスが外れた際のリスナーを設定
      daigkCdTextField.addFocusListener(new FocusAdapter() {

        // Fires on every focus loss, even when the text is unchanged, so each one costs a service
        // call and, on a match, notifies the listeners again.
        @Override
        public void focusLost(FocusEvent e) {
          // 出願グループ名のセット
          setDainamCLabel(getDaigkCdTextField().getText());
        }
      });

    }
    return daigkCdTextField;
  }

  /**
   * 出願グループコード検索ボタンを生成します。
   * @return 出願グループコード検索ボタン
   */
  protected HelpDaifSearchButton getHelpDaifSearchButton() {
    if (helpDaifSearchButton == null) {
      helpDaifSearchButton = new HelpDaifSearchButton();
      helpDaifSearchButton.setSize(new Dimension(21, 21));
      helpDaifSearchButton.setLocation(new Point(39, 0));
      // Ties the help button to the code field.
      helpDaifSearchButton.setTextComponent(getDaigkCdTextField());

      helpDaifSearchButton.setCLabel(dainamCLabel);
    }
    return helpDaifSearchButton;
  }

  /**
   * 出願グループ名を取得します。
   * @return 出願グループ名
   */
  public String getDainamC() {
    // After a failed lookup this returns the error message text, not a group name.
    return getDainamCLabel().getText();
  }

  /**
   * 出願グループ名の設定
   *
   * @param daigkCd 出願グループコード
   */
  protected void setDainamCLabel(String daigkCd) {

    // 入力値が空文字の場合、ラベルを空にして処理を抜けます。
    if (StringUtil.isEmpty(daigkCd)) {
      // An empty code clears the label but leaves the daigk field as it was, so getDaigk still
      // returns the last group found.
      getDainamCLabel().setText(null);
      return;
    }

    // The service is fetched from the registry on every lookup.
    DaigkAppService daigkAppService = ApplicationServiceRegistry.getServiceObject(DaigkAppService.class);
    // Overwrites the stored group; a code that is not found sets it to null.
    daigk = daigkAppService.findUniqueDaigkByDaigkCd(daigkCd);
    // ラベルに張り付け
    if (daigk != null) {
      getDainamCLabel().setForeground(Color.BLACK);
      getDainamCLabel().setText(daigk.getDainamC());

      // 取得した出願グループで出願グループ変更リスナーを呼び出す
      for (DaigkChangeListener daigkChangeListener : daigkChangeListenerList) {
        // Listeners run in the order they were added, and only when a group is found; an empty
        // code or a miss notifies no one.
        daigkChangeListener.daigkChanged(daigk);
      }

    } else {
      getDainamCLabel().setForeground(Color.RED);
      // The not-found case keeps the error text in the label, so getDainamC returns that text.
      getDainamCLabel().setText(MessageManager.getMessage("daigkcdpanel.error.nodata", MessageLevel.ERROR));
    }
  }

  /**
   * 出願グループ変更リスナーを追加します。
   * @param listener 出願グループ変更リスナー
   */
  public void addDaigkChangeListener(DaigkChangeListener listener) {

    // Duplicates are not checked, so a listener added twice is called twice per match.
    daigkChangeListenerList.add(listener);
  }

  /**
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
   */
  @SuppressWarnings("unchecked")
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    // The mapping name is refreshed from the name helper on every call before the text field is
    // copied to the request.
    getDaigkCdTextField().setMappingToPropertyName(getNameHelper().getAvailableMappingToPropertyName());

    return (T) SwingUtil.mappingComponentToRequest(request, getDaigkCdTextField());
  }

  /**
   * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
   */
  @SuppressWarnings("unchecked")
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    getDaigkCdTextField().setMappingFromPropertyName(getNameHelper().getAvailableMappingFromPropertyName());

    // The field is filled from the response first, so the lookup that follows uses the new code.
    T result = (T) SwingUtil.mappingComponentFromResponse(response, getDaigkCdTextField());
    // ラベルに内容を設定
    setDainamCLabel(getDaigkCd());

    return result;
  }

  /**
   * 出願グループコードとそのデータチェックを行います。
   * @return true:妥当,false:妥当でない
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    // 初期値
    boolean result = true;
    // 値のチェック
    result &= SwingUtil.verifyStates(messageViewer, getComponents());

    // DBチェック
    if (StringUtil.notEmpty(this.getDaigkCd())) {
      // Empty codes skip the database check and pass. The lookup here changes neither the label
      // nor the stored group.
      DaigkAppService daigkAppService = ApplicationServiceRegistry.getServiceObject(DaigkAppService.class);
      Daigk daigkResult = daigkAppService.findUniqueDaigkByDaigkCd(this.getDaigkCd());
      if (daigkResult == null) {
        MessageUtil.addErrorMessage(messageViewer, getDaigkCdTextField(),
          MessageManager.getMessage("input.notfound.message", getDaigkCdTextField().getName(), getDaigkCdTextField().getText()));
        // Once any check has failed, result stays false.
        result &= false;
      }
    }
    return result;
  }

  /**
   * コンポーネントの内容をクリアします。
   * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
   */
  public void clear() {
    // The label is cleared by its own call below; the stored group is not reset, so getDaigk keeps
    // its value.
    SwingUtil.clearState(this.getComponents());
    this.dainamCLabel.setText("");
  }

  /**
   * 出願グループを取得します。
   *
   * @return 出願グループ
   */
  public Daigk getDaigk() {
    // Returns null before any lookup and after a lookup that finds nothing.
    return daigk;
  }
}
