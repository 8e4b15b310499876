/*
 * Curriculum master screen: a search choice feeds a lookup, the rows it returns are picked into a
 * target list, and that list is sent off as a batch request. find() maps the SearchDifferencePanel
 * selection into a CrclmTargetRequest, asks SlbsMsddAppService for CrclmTargetBean rows, loads
 * them into the target panel's not-target table and shades rows that are not campus DB data.
 * exec() sorts the rows the user moved into the target table and passes them to downloadCrclmCSV,
 * returning the batch id it gets back. The target panel starts disabled and is enabled only by a
 * find() that returns rows, so a search must come before exec(). execVerify() rejects an empty
 * target table, while findVerify() has nothing to check.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.sylbs.common.bean.CrclmTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.SearchDifferencePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.msdd.app.SlbsMsddAppService;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.CrclmBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdd.util.CrclmTargetComparator;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ｶﾘｷｭﾗﾑﾏｽﾀ画面.
 *
 */
public class SlbsMsddCrclmPanel extends SlbsMsddBasePanel {

  /**
   * シリアルバージョンID.
   */
  private static final long serialVersionUID = -9052339730935197118L;

  /**
   * Used only for the debug entry and exit markers in find() and exec().
   */
  private static final Logger logger = Logger.getLogger(SlbsMsddCrclmPanel.class);

  /**
   * These three components are created on the first call of their getter; the class reaches them
   * through the getters rather than the fields.
   */
  private SearchDifferencePanel searchDifferencePanel;
  private CButton findButton;
  private TargetPanel targetPanel;

  /**
   * Constructor.
   */
  public SlbsMsddCrclmPanel() {
    initialize();
  }

  /**
   * Initialize this panel.
   */
  protected void initialize() {
    this.setBounds(new Rectangle(0, 0, 906, 424));
    this.add(getSearchDifferencePanel(), null);
    // The index arguments insert the find button and the target panel at positions 0 and 1 of the
    // child list, ahead of the search panel in Swing's z-order.
    this.add(getFindButton(), null, 0);
    this.add(getTargetPanel(), null, 1);
  }

  /**
   * 抽出対象（利用データ/取込予定データ）選択コンポーネント
   *
   * @return SearchDifferencePanel コンポーネント
   */
  protected SearchDifferencePanel getSearchDifferencePanel() {
    if (searchDifferencePanel == null) {
      searchDifferencePanel = new SearchDifferencePanel();
      searchDifferencePanel.setBounds(new Rectangle(0, 0, 183, 21));
    }
    return searchDifferencePanel;
  }

  /**
   * 検索ボタン
   *
   * @return CButton 検索ボタン
   */
  protected CButton getFindButton() {
    if (findButton == null) {
      findButton = new CButton();
      findButton.setMessage("slbsmsdd.button.search");
      findButton.setType(CButton.BUTTON_TYPE.FIND);
      findButton.setBounds(new Rectangle(740, 117, 150, 24));
    }
    return findButton;
  }

  /**
   * 対象ペインコンポーネント
   *
   * @return TargetPanel
   */
  protected TargetPanel getTargetPanel() {
    if (targetPanel == null) {
      // Column titles come from getTargetTitleList(). The panel stays disabled until find()
      // returns at least one row.
      targetPanel = new TargetPanel(getTargetTitleList());
      targetPanel.setBounds(new Rectangle(0, 147, 906, 277));
      targetPanel.setEnabled(false);
    }
    return targetPanel;
  }

  /**
   * {@inheritDoc}
   *
   * @see com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing.SlbsMsddBasePanel#find()
   */
  @Override
  public int find() {
    logger.debug("◆  SlbsMsddCrclmPanel.find() #init");

    // アプリケーションサービスの呼び出し
    CrclmTargetRequest req = mappingToRequest(new CrclmTargetRequest());
    // The service is looked up from the registry on each call, not cached in a field.
    SlbsMsddAppService appsvc = (SlbsMsddAppService) ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);
    List<CrclmTargetBean> result = appsvc.findCrclmTargetBeanList(req);

    // 抽出結果をテーブルに格納
    int count = 0;
    // Only a non-empty result enables the panel and replaces the not-target rows. An empty result
    // returns 0 and leaves the panel's state and earlier rows as they were.
    if (result != null && result.size() > 0) {
      count = result.size();

      // 対象リストを有効化
      getTargetPanel().setEnabled(true);
      // The table gets a new list holding the same bean objects, so the colours set in the loop
      // below still reach the displayed rows.
      getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<CrclmTargetBean>(result));
    }

    // シラバスデータとカリキュラムデータの差分をつける
    for (CrclmTargetBean rec : result) {
      if (!rec.isCampusDB()) {
        rec.setBgcolor(Color.LIGHT_GRAY);
      }
    }

    // Applies the bgcolor values just set on the beans. It has to run after the loop because the
    // beans were handed to the table before they were coloured.
    getTargetPanel().repaintBgColor();

    logger.debug("◆  SlbsMsddCrclmPanel.find() #end");
    return count;
  }

  /**
   * {@inheritDoc}
   *
   * @see com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing.SlbsMsddBasePanel#exec()
   */
  @Override
  public long exec() {
    logger.debug("◆  SlbsMsddCrclmPanel.exec() #init");

    // CSVの作成
    List<CrclmTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
    // Sorts the list returned by the target table with CrclmTargetComparator, so the request
    // carries the targets in that comparator's order.
    Collections.sort(targets, new CrclmTargetComparator());

    CrclmBatchRequest req = new CrclmBatchRequest();
    req.setTargets(targets);

    // アプリケーションサービスの呼び出し
    SlbsMsddAppService appsvc = (SlbsMsddAppService) ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);
    // The batch id from the service is returned unchanged to the caller.
    long batchid = appsvc.downloadCrclmCSV(req);

    logger.debug("◆  SlbsMsddCrclmPanel.exec() #end");
    return batchid;
  }

  /**
   * {@inheritDoc}
   *
   * @see com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing.SlbsMsddBasePanel#clear()
   */
  @Override
  public void clear() {
    // Clearing takes two steps. After a successful find, the first call empties and disables the
    // target panel. The next call, with the panel now disabled, resets the search selection.
    if (getTargetPanel().isEnabled()) {
      getTargetPanel().clear();
      getTargetPanel().setEnabled(false);
    } else {
      getSearchDifferencePanel().clear();
    }
  }

  /**
   * {@inheritDoc}
   *
   * @see com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing.SlbsMsddBasePanel#findVerify(com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  @Override
  public boolean findVerify(MessageViewer messageViewer) {
    boolean result = true;
    // 入力項目が無いので常にtrue
    return result;
  }

  /**
   * {@inheritDoc}
   *
   * @see com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing.SlbsMsddBasePanel#execVerify(com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  @Override
  public boolean execVerify(MessageViewer messageViewer) {
    boolean result = true;

    // 対象データの存在チェック
    if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
      // The message is queued on the caller's MessageViewer; this method only reports the result
      // and shows nothing itself.
      messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.nonetarget"), MessageLevel.ERROR));
      result &= false;
    }

    return result;
  }

  /**
   * {@inheritDoc}
   *
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
   */
  @Override
  public <T> T mappingToRequest(T req) throws IllegalArgumentException {
    // リクエストへ値をマッピング
    return (T) SwingUtil.mappingComponentsToRequest(req,
        getSearchDifferencePanel()
    );
  }

  /**
   * ターゲットペインの項目一覧を返す
   *
   * @return ターゲットペインのタイトル一覧
   */
  protected List<ListTableTitleBean> getTargetTitleList() {
    // Builds the two column definitions handed to TargetPanel. Each pairs a message key with a
    // method name, and the list order is the order they are added.
    List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
    ListTableTitleBean bean;

    bean = new ListTableTitleBean();
    bean.setPropertyName("slbsmsdd.label.crclumcd");
    bean.setMethodName("crclumcd");
    list.add(bean);

    bean = new ListTableTitleBean();
    bean.setPropertyName("slbsmsdd.label.crcnamR");
    bean.setMethodName("crcnamR");
    list.add(bean);

    return list;
  }

  /**
   * 検索ボタンのリスナ登録
   *
   * @param listener リスナ
   */
  public void addFindButtonActionListener(ActionListener listener) {
    // The panel attaches no handler to its own find button; the owner wires the search action
    // through this method.
    getFindButton().addActionListener(listener);
  }
}
