/*
 * Presents hierarchy-code rows (JSokjo) in a combo box. The rows are either those for one
 * item-kind code (setKojsyucd) or all rows with one per display name (setAllkojkaicd). jsokjoList
 * is the model: repaintJSokjoList rebuilds the items from it and, when the blank first item is on,
 * inserts the EMPTY_CODE sentinel into the list itself, so a combo index matches the same list
 * index. An identity check against EMPTY_CODE decides whether anything is chosen. mappingToRequest
 * copies a property of the chosen row into a request, and item events are re-sent as ChangeEvents
 * to listeners held here.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.jkcmn.jsokjo.app.JSokjoAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 項目階層コード(JSOKJO)コンボボックス。<br>
 * 項目階層コードが関連する項目区分の全件が項目階層コード(コンボボックス)にセットされています。
 * 
 */
public class KojkaicdComboBox extends CComboBox implements RequestMapper,
                                                           InputCheckable,
                                                           ItemListener {

  /**
   * シリアルバージョンUID
   */
  private static final long serialVersionUID = -3995450378203974130L;

  /** 空JSokjo */
  private static final JSokjo EMPTY_CODE = new JSokjo(
                                                      new JSokjoPK(),
                                                      null, null,
                                                      null, null,
                                                      null, null,
                                                      null, null,
                                                      null, null,
                                                      null, null);

  /** アプリケーションサービス取得処理 */
  private static final JSokjoAppService SERVICE = (JSokjoAppService) ApplicationServiceRegistry
                                                                                               .getServiceObject(JSokjoAppService.class);

  /** マッピング時の値取得元プロパティ名 */
  private String mappingFromPropertyName = "comp_id.kojkaicd";

  /** マッピング時の出力先プロパティ名 */
  private String mappingToPropertyName = "kojkaicd";
  
  
  /** イベントリスナー設定用 */
  private List<ChangeListener> listeners = new ArrayList<ChangeListener>();
  
  /** 項目階層コードリスト */
  private List<JSokjo> jsokjoList = new ArrayList<JSokjo>();

  /** 最初に空欄を出す場合true / そのまま場合false */
  private boolean displayFirstEmptyItem;
  
  /** 項目種別コード */
  private String kojsyucd;

  /**
   * コンストラクター
   */
  public KojkaicdComboBox() {
    super();
    initialize();
  }

  /**
   * 初期化
   */
  private void initialize() {
    this.setSize(203,21);
    this.setPreferredSize(new java.awt.Dimension(203,21));
    // Starts disabled with no rows; setKojsyucd with a non-empty code, or setAllkojkaicd, enables
    // it after loading rows.
    this.setEnabled(false);
    // Turning the blank item on here already runs a repaint, leaving jsokjoList holding only
    // EMPTY_CODE and the combo holding one entry.
    setDisplayFirstEmptyItem(true);

    addItemListener(this);
  }

  /**
   * 項目階層コードリストをもとにコンボボックスの表示を再描画します。
   */
  protected void repaintJSokjoList() {

    removeAllItems();

    if (isDisplayFirstEmptyItem()) {
      // The sentinel goes into jsokjoList, not only into the display, so list and combo stay
      // index-aligned. For example, rows [A, B] become [EMPTY_CODE, A, B], and combo index 1 then
      // means A.
      jsokjoList.add(0, EMPTY_CODE);
    }

    for(JSokjo jsokjo : jsokjoList) {
      // Only the kojory text is shown; the JSokjo behind each entry is found again by its index in
      // jsokjoList.
      addItem(jsokjo.getKojory());
    }

  }

  /**
   * コンボボックスで現在選択されているJSokjoオブジェクトを取得します。
   * 
   * @return 選択されている項目階層コード
   */
  public JSokjo getSelectedJSokjo() {

    if (getSelectedIndex() == -1) {
      return EMPTY_CODE;
    }

    if (getSelectedIndex() > getJSokjoList().size() - 1) {
      // 選択位置がリストの範囲外の場合
      return EMPTY_CODE;
    }
    // This relies on the index alignment kept by repaintJSokjoList; with the blank item on, index
    // 0 returns EMPTY_CODE itself.
    return getJSokjoList().get(getSelectedIndex());
  }

  /**
   * この項目階層コードコンボボックスに入力された内容があるかを返します。
   * 
   * @return true:入力があります。 false:入力はありません。
   * @see InputCheckable#isInputed()
   */
  public boolean isSelected() {
    // Identity comparison: only the shared EMPTY_CODE instance counts as empty, so a selected
    // blank row, no selection and an out-of-range index all give false.
    if (getSelectedJSokjo() == EMPTY_CODE) {
      return false;
    }
    return true;
  }

  /**
   * 引数で与えられた項目階層コードに対応するJSokjoオブジェクトを選択状態にします。
   * 引数がnullの場合は、選択状態を解除します。
   * 
   * @param kojkaicd 選択状態にする項目階層コード
   */
  public void setSelectedJSokjo(String kojkaicd) {

    if (kojkaicd == null) {
      super.setSelectedIndex(-1);
      return;
    }

    // Scans in list order and selects the first row whose comp_id.kojkaicd equals the argument;
    // with no match the current selection is left unchanged. For example, with codes [EMPTY, "01",
    // "02"], passing "02" selects index 2.
    for (int index = 0; index < jsokjoList.size(); index++) {

      JSokjo jsokoj = jsokjoList.get(index);
      if (jsokoj != EMPTY_CODE) {
        if (kojkaicd.equals(jsokoj.getComp_id().getKojkaicd())) {
          super.setSelectedIndex(index);
          break;
        }
      }
    }// ::end::for


  }// ::メソッド終了::setSelectedJSokjo(String)

  /**
   * 引数で与えられた項目階層コードを選択状態にします。
   * 引数がnullまたは空の項目階層コードの場合は、選択状態を解除します。
   * 
   * @param jsokoj 選択状態にする項目階層コード
   * @see KojkaicdComboBox#setSelectedJSokjo(String)
   */
  public void setSelectedJSokjo(JSokjo jsokoj) {

    String kojkaicd = null;
    // Both null and the sentinel become a null code, which the String overload turns into clearing
    // the selection.
    if (jsokoj != null && jsokoj != EMPTY_CODE) {

      kojkaicd = jsokoj.getComp_id().getKojkaicd();
    }
    setSelectedJSokjo(kojkaicd);
  }


  /**
   * 項目階層コードコンボボックスでいずれかの要素が選択されているか、エディタに文字列が入力されている場合、入力された状態として返します。
   * 
   */
  public boolean isInputed() {
    //エディタに入力されている文字列を取得する。
    boolean result =
                   StringUtil.notEmpty(((JTextComponent) this.getEditor()
                       .getEditorComponent()).getText());

    // Counts as input when a real row is chosen or the editor holds text. The editor component is
    // cast to JTextComponent, so a replacement editor must be text based.
    return isSelected() || result;
  }

  /**
   * イベントリスナーを登録します。
   * 
   * @param listener 追加するリスナ
   */
  public void addChangeListener(ChangeListener listener) {
    listeners.add(listener);
  }
  
  /**
   * 登録されているイベントリスナーを返します。
   * 
   * @return the listeners 登録されているすべてのリスナー
   */
  public ChangeListener[] getChangeListeners() {
    return listeners.toArray(new ChangeListener[listeners.size()]);
  }

  /**
   * 登録したイベントリスナーを削除します。
   * 
   * @param listener 削除するリスナ
   */
  public void removeChangeListener(ChangeListener listener) {
    listeners.remove(listener);
  }
  
  /**
   * アイテムの選択状態が変化したときに通知されるイベントのハンドラ
   */
  public void itemStateChanged(ItemEvent e) {
    // The ChangeEvent's source is the ItemEvent, not the combo. Every item event, whether a
    // deselection or a selection, is forwarded, so one change of choice can reach listeners twice.
    ChangeEvent ce = new ChangeEvent(e);
    
    for (ChangeListener listener : listeners) {
      listener.stateChanged(ce);
    }
  }

  /**
   * 最初に空欄を表示する場合はtrueを返します。
   * 
   * @return boolean
   * 
   */
  public boolean isDisplayFirstEmptyItem() {
    return displayFirstEmptyItem;
  }

  /**
   * 最初に空欄を表示する場合はtrueを設定します。そのままの場合false
   */
  public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {

    this.displayFirstEmptyItem = displayFirstEmptyItem;

    repaintJSokjoList();
  }

  /**
   * このオブジェクト状態を引数指定のオブジェクトへマッピングします。
   * <br>
   * 選択された項目階層コード(JSOKJO)を	指定されたリクエストオブジェクトに設定します。<br>
   * 項目階層コードが選択されていない場合は、マッピングを行いません。
   * <br>
   * 
   * @param request このオブジェクトの情報をマッピングするオブジェクト
   * @return {@link T}
   * @throws IllegalArgumentException プロパティの設定に失敗した場合
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    try {

      // With nothing chosen, the request is returned untouched, so any value already in its target
      // property is kept.
      if (this.isSelected()) {

        JSokjo jsokjo = this.getSelectedJSokjo();

        // The source name is a nested path; by default comp_id.kojkaicd reads the hierarchy code
        // out of the row's key.
        Object mappingValue =
                              PropertyUtils.getProperty(jsokjo,
                                                        getMappingFromPropertyName());

        PropertyUtils.setProperty(request,
                                  getMappingToPropertyName(),
                                  mappingValue);

      }

      return request;

    } catch (Exception e) {
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
    }

  }

  /**
   * マッピング元プロパティ名を取得します。
   * 
   * @return マッピング元プロパティ名
   */
  public String getMappingFromPropertyName() {
    return mappingFromPropertyName;
  }

  /**
   * マッピング元プロパティ名を設定します。
   * 
   * @param mappingPropertyNameFrom マッピング元プロパティ名
   */
  public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
    this.mappingFromPropertyName = mappingPropertyNameFrom;
  }

  /**
   * マッピング先プロパティ名を取得します。
   * 
   * @return マッピング先プロパティ名
   */
  public String getMappingToPropertyName() {
    return mappingToPropertyName;
  }

  /**
   * マッピング先プロパティ名を設定します。
   * 
   * @param mappingPropertyNameTo マッピング先プロパティ名
   */
  public void setMappingToPropertyName(String mappingPropertyNameTo) {
    this.mappingToPropertyName = mappingPropertyNameTo;
  }

  /**
   * 項目階層コードリストを返します。
   * 
   * @return List<JSokjo>
   * 
   */
  public List<JSokjo> getJSokjoList() {
    return jsokjoList;
  }

  /**
   * 項目階層コードリストを設定します。
   * 
   * @param jsokjoList 項目階層コードリスト
   */
  public void setJSokjoList(List<JSokjo> jsokjoList) {

    // The given list is stored as is, not copied, so the repaint that follows inserts EMPTY_CODE
    // into the caller's list when the blank item is on.
    this.jsokjoList = jsokjoList;

    repaintJSokjoList();
  }

  /**
   * コンボボックスに全件をセットします。
   */
  public void setAllkojkaicd() {
    JSokjoPK jsokjoPK = new JSokjoPK();
    List<JSokjo> sokjoList = SERVICE.findJSokjoList(jsokjoPK);
    List<JSokjo> sokjoList2 = new ArrayList<JSokjo>();
    boolean findflg = false;

    // Keeps the first row of each distinct kojory in query order, so kojory values [X, Y, X] leave
    // [X, Y]. findflg is reset after each row so that one duplicate does not hide later rows.
    for (JSokjo jsokjo : sokjoList) {
      for (JSokjo jsokjo2 : sokjoList2) {
        if (jsokjo.getKojory().equals(jsokjo2.getKojory())) {
          findflg = true;
          break;
        }
      }
      if (!findflg) {
        sokjoList2
            .add(jsokjo);
      }
      findflg = false;
    }

    setJSokjoList(sokjoList2);
    this.setEnabled(true);
  }

  /**
   * 項目種別コードを設定し、対応する項目階層コードリストを設定します。
   * 
   * @param kojsyucd 項目種別コード
   */
  public void setKojsyucd(String kojsyucd) {

    // ::begin::両方null
    if (getKojsyucd() == null && kojsyucd == null) {
      return;
    }

    // ::begin::値が一致
    if (kojsyucd != null && kojsyucd.equals(getKojsyucd())) {
      // An unchanged code, or null twice, returns before any query, so the current rows and
      // selection survive repeated calls with the same value.
      return;
    }

    // ::begin::項目種別コード変更
    this.kojsyucd = kojsyucd;

    // The code is stored first; a non-empty code loads the rows for that item kind and enables the
    // combo.
    if (StringUtil.notEmpty(getKojsyucd())) {

      JSokjoPK jsokjoPK = new JSokjoPK();
      jsokjoPK.setKojsyucd(kojsyucd);
      setJSokjoList(SERVICE.findJSokjoList(jsokjoPK));
      this.setEnabled(true);

    } else {

      // Null or an empty string leaves only the blank entry (when that is on) and disables the
      // combo. An empty string is still stored, so passing it again returns early.
      clear();
      this.setEnabled(false);
    }
  }

  /**
   * 項目種別コードを取得します。
   * 
   * @return {@link String}
   */
  public String getKojsyucd() {
    return this.kojsyucd;
  }

  /**
   * クリアします。
   */
  public void clear() {

    // The selection is reset before the rows are removed, and then the repaint puts back
    // EMPTY_CODE when the blank item is on.
    this.setSelectedIndex(-1);
    this.jsokjoList.clear();

    this.repaintJSokjoList();

  }

}
