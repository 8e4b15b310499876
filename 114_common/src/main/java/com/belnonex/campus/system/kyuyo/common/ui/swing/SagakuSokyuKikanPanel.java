/*
 * Displays three periods (the salary retroactive period, the bonus retroactive period and the
 * retroactive target period) taken from the setting record that the JSkset service returns for its
 * flag-on lookup, and passes that record on to requests. setSokyuInfo does the work. It fetches
 * the JSkset and blanks the three labels. If a record exists, it looks up the matching JSyrdy by
 * the record's processing date and sksikykn value, then fills each label from formatted year-month
 * values. The constructor and clear both call it, so clearing reloads from the services rather
 * than only emptying the labels.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JSksetAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Iterator;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 差額遡及振替期間パネル。<br/>
 * 給与遡及期間・賞与遡及振替期間・遡及対象給与期間を表示する。<br/>
 * 
 */
public class SagakuSokyuKikanPanel extends CPanel implements RequestMapper,
    StateVerifiable, StateClearable {

  private static final long serialVersionUID = 6307946816799162436L;

  /**
   * 給与遡及期間表示パネル
   */
  private ViewPanel sokyuKikanPanel;

  /**
   * 賞与遡及期間表示パネル
   */
  private ViewPanel sokyuSyoyoKikanPanel;
  
  /**
   * 遡及対象期間表示パネル
   */
  private ViewPanel sokyuTaiyoPanel;
  
  /**
   * 給与遡及設定情報
   */
  private JSkset jskset;
  
  /**
   * 遡及対象給与パラメータ設定情報
   */
  private JSyrdy sokyuJSyrdy;

  /**
   * コンストラクタ
   */
  public SagakuSokyuKikanPanel() {
    // initialize lays out the three view panels before setSokyuInfo writes into them; because
    // setSokyuInfo calls services, construction needs the ApplicationServiceRegistry to supply
    // both services.
    initialize();
    setSokyuInfo();
  }

  /**
   * GUIの初期化
   */
  private void initialize() {
    // Null layout with three 21-pixel rows at y 0, 27 and 54, inside the 75-pixel height.
    this.setLayout(null);
    this.setPreferredSize(new Dimension(292, 75));
    this.setBounds(new Rectangle(0, 0, 292, 75));
    this.add(getSokyuKikanPanel(), null);
    this.add(getSokyuSyoyoKikanPanel(), null);
    this.add(getSokyuTaiyoPanel(), null);
  }

  /**
   * 給与遡及期間表示パネルを取得
   * @return 給与遡及期間表示パネル
   */
  protected ViewPanel getSokyuKikanPanel() {
    // Built once with an empty value; setSokyuInfo later writes its label.
    if (sokyuKikanPanel == null) {
      sokyuKikanPanel = new ViewPanel(
          MessageManager.getMessage(getLocale(), "c.sagakusokyu.ilabel.kyuyosokyu"), "");
      sokyuKikanPanel.setBounds(new Rectangle(0, 0, 292, 21));
    }
    return sokyuKikanPanel;
  }

  /**
   * 賞与遡及期間表示パネルを取得
   * @return 賞与遡及期間表示パネル
   */
  protected ViewPanel getSokyuSyoyoKikanPanel() {
    if (sokyuSyoyoKikanPanel == null) {
      sokyuSyoyoKikanPanel = new ViewPanel(MessageManager.getMessage(
          getLocale(), "c.sagakusokyu.ilabel.syoyosokyu"), "");
      sokyuSyoyoKikanPanel.setBounds(new Rectangle(0, 27, 292, 21));
    }
    return sokyuSyoyoKikanPanel;
  }
  
  /**
   * 遡及対象期間表示パネルを取得
   * @return 遡及対象期間表示パネル
   */
  protected ViewPanel getSokyuTaiyoPanel() {
    if (sokyuTaiyoPanel == null) {
      sokyuTaiyoPanel = new ViewPanel(
          MessageManager.getMessage(getLocale(), "c.sagakusokyu.ilabel.skytaiymn"), "");
      sokyuTaiyoPanel.setBounds(new Rectangle(0, 54, 292, 21));
    }
    return sokyuTaiyoPanel;
  }
  
  /**
   * 給与遡及期間を取得する。<br/>
   * 給与遡及期間情報が存在しない場合は、空文字を返す。<br/>
   * 開始年月・終了年月が片方のみ設定されている場合でも、両方とも表示される。<br/>
   * @return 給与遡及期間
   */
  public String getSokyuKikan() {
    // Returns whatever setSokyuInfo last wrote; the empty value set at the start of setSokyuInfo
    // remains when there is no record or no salary dates.
    return getSokyuKikanPanel().getValueText();
  }
  
  /**
   * 賞与遡及期間を取得する。<br/>
   * 賞与遡及期間情報が存在しない場合は、空文字を返す。<br/>
   * 開始年月・終了年月が片方のみ設定されている場合でも、両方とも表示される。<br/>
   * @return 賞与遡及期間
   */
  public String getSokyuSyoyoKikan() {
    return getSokyuSyoyoKikanPanel().getValueText();
  }

  /**
   * 遡及対象年月を取得する。
   * @return 遡及対象年月
   */
  public String getSokyuTaiyo() {
    return getSokyuTaiyoPanel().getValueText();
  }

  /*
   * (非 Javadoc)
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    try {
      // The held JSkset, which may be null, is written by bean-property name; with the default
      // name, the request needs a writable jskset property.
      PropertyUtils.setProperty(request, getMappingToPropertyName(), getJskset());
      return request;
    } catch (Exception e) {
      // Any property failure (missing property, wrong type, access error) is wrapped with its
      // cause.
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
    }
  }
  
  /**
   * マッピング先リクエストオブジェクトのプロパティ名。<br/>
   * デフォルトは「jskset」
   */
  private String mappingToPropertyName = "jskset";

  /**
   * @return the jskset
   */
  public JSkset getJskset() {
    return jskset;
  }

  /**
   * @param jskset 設定する jskset
   */
  public void setJskset(JSkset jskset) {
    this.jskset = jskset;
  }

  /*
   * (非 Javadoc)
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
   * com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    // A missing setting record is the only failure case here; the error is added to the viewer and
    // false is returned.
    if (getJskset() == null) {
      MessageUtil.addErrorMessage(messageViewer, this, "c.sagakusokyu..msg.notfound.jskset");
      return false;
    }
    return true;
  }

  /**
   * オブジェクトの状態をクリアする。<br/>
   */
  public void clear() {
    // Re-queries the services instead of only blanking labels, so clear picks up the current
    // flag-on setting record.
    setSokyuInfo();
  }
  
  /**
   * オブジェクトの状態をクリアする。<br/>
   * 給与遡及設定情報が存在する場合には、遡及期間情報を設定する。
   */
  protected void setSokyuInfo() {
    // The fetched record replaces the old one even when it is null, which is what makes verify
    // fail afterwards.
    setJskset(getJSksetAppService().findJSksetByGaitoflgOn());
    
    // パネルのラベルを空文字に設定する。
    setSokyuJSyrdy(null);
    getSokyuKikanPanel().setValueLabel("");
    getSokyuSyoyoKikanPanel().setValueLabel("");
    getSokyuTaiyoPanel().setValueLabel("");

    // 給与遡及設定情報が存在する場合
    if (getJskset() != null) {
     
      // 対応する給与パラメータ情報を取得
      JSyrdyRequest req = new JSyrdyRequest();
      // The JSyrdy search is narrowed to the record's processing date and a one-element array
      // holding its sksikykn value.
      req.setSyoritdy(getJskset().getSksyrtdy());
      req.setShikyukns(new String[] {getJskset().getSksikykn()});
      
      // Only the first JSyrdy in the returned list is kept; an empty list leaves sokyuJSyrdy null.
      Iterator ite = getJsyrdyAppService().findJSyrdyList(req).iterator();
      if (ite.hasNext()) {
        JSyrdy jsyrdy = (JSyrdy) ite.next(); 
        setSokyuJSyrdy(jsyrdy);
      }

      // 給与遡及期間を設定する。
      if ((getJskset().getKyskstdy() != null) || (getJskset().getKyskendy() != null)) {
        getSokyuKikanPanel().setValueLabel(
            MessageManager.getMessage(
                getLocale(), 
                "c.sagakusokyu.ilabel.kikan", 
                new Object[]{
                    (getJskset().getKyskstdy() == null ? "" : JKDateUtil.convertDateToFormattedString(
                        getJskset().getKyskstdy(), DateUtil.DisplayType.YEAR_MONTH)),
                    (getJskset().getKyskendy() == null ? "" : JKDateUtil.convertDateToFormattedString(
                        getJskset().getKyskendy(), DateUtil.DisplayType.YEAR_MONTH))
                    }));
      }
      
      // 賞与遡及期間を設定する。
      if ((getJskset().getSyskstdy() != null) || getJskset().getSyskendy() != null) {
        getSokyuSyoyoKikanPanel().setValueLabel(
            MessageManager.getMessage(
                getLocale(), 
                "c.sagakusokyu.ilabel.kikan", 
                new Object[]{
                    (getJskset().getSyskstdy() == null ? "" : JKDateUtil.convertDateToFormattedString(
                        getJskset().getSyskstdy(), DateUtil.DisplayType.YEAR_MONTH)),
                    (getJskset().getSyskendy() == null ? "" : JKDateUtil.convertDateToFormattedString(
                        getJskset().getSyskendy(), DateUtil.DisplayType.YEAR_MONTH))
                    }));
      }
      
      // 遡及対象給与期間を設定する。
      getSokyuTaiyoPanel().setValueLabel(
          MessageManager.getMessage(
              getLocale(), 
              "c.sagakusokyu.ilabel.taisyo", 
              new Object[]{
                  JKDateUtil.convertDateToFormattedString(getJskset().getSksyrtdy(), DateUtil.DisplayType.YEAR_MONTH),
                  KubunJkcmnCategory.SHIKYU.getKubun(getJskset().getSksikykn()).getName()
              }));
    }
  }
  
  /**
   * サービスを取得します。<br/>
   * @return 給与遡及設定情報サービス
   */
  protected JSksetAppService getJSksetAppService() {
    // Looked up from the registry on every call rather than cached, so each setSokyuInfo call asks
    // the registry again.
    return (JSksetAppService) ApplicationServiceRegistry.getServiceObject(
        JSksetAppService.class);
  }
  
  /**
   * 給与パラメータ情報サービスを取得する
   * @return 給与パラメータ情報サービス
   */
  protected JSyrdyAppService getJsyrdyAppService() {
    return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(
        JSyrdyAppService.class);
  }
  
  /**
   * 遡及対象給与パラメータ設定情報を取得します。<br/>
   * 給与遡及設定情報が存在しない場合は、nullを返します。<br/>
   * @return 遡及対象給与パラメータ設定情報
   */
  public JSyrdy getSokyuJSyrdy() {
    // Null after setSokyuInfo when no setting record or no matching JSyrdy was found.
    return sokyuJSyrdy;
  }
  
  /**
   * 遡及対象給与パラメータ設定情報を設定します。<br/>
   * @param sokyuJSyrdy 遡及対象給与パラメータ設定情報
   */
  public void setSokyuJSyrdy(JSyrdy sokyuJSyrdy) {
    this.sokyuJSyrdy = sokyuJSyrdy;
  }

  /**
   * マッピング先リクエストオブジェクトのプロパティ名。<br/>
   * デフォルトは「jskset」
   * @return マッピング先リクエストオブジェクトのプロパティ名。<br/>
   */
  public String getMappingToPropertyName() {
    return mappingToPropertyName;
  }

  /**
   * マッピング先リクエストオブジェクトのプロパティ名。<br/>
   * デフォルトは「jskset」
   * @param mappingToPropertyName マッピング先リクエストオブジェクトのプロパティ名。<br/>
   */
  public void setMappingToPropertyName(String mappingToPropertyName) {
    this.mappingToPropertyName = mappingToPropertyName;
  }
}
