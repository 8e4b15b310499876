/*
 * Shows the hensei status of each Jikan row as an icon in the row header, with a tooltip that
 * lists its hensei terms. The constructor registers status icons on one shared IconLabel and
 * installs it as the row-header renderer. For every row the label asks the JiknHenuHenseiViewModel
 * data model for the status and the HenseiTermBean list of that row's JikanPK. The term list is
 * copied into one lazily built PropertyTableModel, which is cleared and refilled on each render
 * and turned into HTML for the tooltip.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.henseiview;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.IconLabel;
import com.belnonex.campus.system.jikan.common.ui.swing.table.PropertyTableModel;
import com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.KougiJikanTablePanel;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiStatus;

import java.awt.Component;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;

/**
 * 編成状態をアイコンとツールチップで表示するKougiJikanTablePanelのサブクラス。
 * 
 */
public class KougiJikanHenseiViewTablePanel extends KougiJikanTablePanel {
  private static final long serialVersionUID = -3083491568699596112L;

  public KougiJikanHenseiViewTablePanel() {
    // Satisfy gets its own float triple, while Undecided and a null status share another, so an
    // undecided status and a missing status draw the same lamp.
    getIconLabel().addIcon(HenseiStatus.Satisfy, "/img/lamp.png", new float[] { 0f, 0f, 1f });
    getIconLabel().addIcon(HenseiStatus.Undecided, "/img/lamp.png", new float[] { 1f, 1f, 1f });
    getIconLabel().addIcon(null, "/img/lamp.png", new float[] { 1f, 1f, 1f });
    setRowHeaderRenderer(getIconLabel());
  }

  private PropertyTableModel<HenseiTermBean<String>> beanModel;

  /**
   * Built once and reused by every render. The first six columns are bound to kubun properties of
   * the bean with their categories, and the last column shows the element string as it is.
   */
  private PropertyTableModel<HenseiTermBean<String>> getBeanTableModel() {
    if (beanModel == null) {
      beanModel = new PropertyTableModel<>();

      beanModel.addKubunItem("期間", "kikankn", KubunKyomuCategory.KIKAN);
      beanModel.addKubunItem("期間前後", "kzengokn",
                             KubunKyomuCategory.KIKANZENGO);
      beanModel.addKubunItem("曜日", "yobikn", KubunCommonCategory.YOBI);
      beanModel.addKubunItem("隔週", "kaksyukn",
                             KubunJikanCategory.EX_KAKUZENGO);
      beanModel.addKubunItem("時限", "jigenkn", KubunKyomuCategory.JIGEN);
      beanModel
        .addKubunItem("時限前後", "jzengokn", KubunKyomuCategory.JIKANZENGO);
      beanModel.addItem("教室", "element");
    }
    return beanModel;
  }

  private IconLabel<HenseiStatus> iconLabel;

  protected final IconLabel<HenseiStatus> getIconLabel() {
    if (iconLabel == null) {
      iconLabel = new IconLabel<HenseiStatus>() {
        private static final long serialVersionUID = 1187011840703212895L;

        @SuppressWarnings("rawtypes")
        @Override
        public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean isSelected, boolean cellHasFocus) {
          // A null row value gets an empty CPanel, so that row has no icon and no tooltip.
          if (value == null) {
            CPanel p = new CPanel();
            return p;
          }
          // Any non-null value must be a Jikan and the data model a JiknHenuHenseiViewModel, or
          // these casts throw ClassCastException.
          JikanPK jikanPK = ((Jikan)value).getComp_id();
          HenseiStatus status = ((JiknHenuHenseiViewModel)getDataModel()).getHenseiStatus(jikanPK);

          // The status, not the Jikan, is handed to the superclass, so it picks the icon
          // registered for that status.
          Component c = super.getListCellRendererComponent(list, status, index,
                                                           isSelected, cellHasFocus);
          if (c instanceof JComponent) {
            // The shared model is cleared first so that terms of the previously rendered row don't
            // carry over into this tooltip.
            getBeanTableModel().clearData();
            List<HenseiTermBean<String>> henseiList = ((JiknHenuHenseiViewModel)getDataModel())
              .getHenseiTermList(jikanPK);
            // With no term list, the tooltip is not set here.
            if (henseiList != null) {
              // Holding the list's monitor while copying and rendering keeps code that locks the
              // same list from changing it midway.
              synchronized (henseiList) {
                getBeanTableModel().addData(henseiList);
                ((JComponent)c).setToolTipText(toHTML(getBeanTableModel()));
              }
            }
          }
          return c;
        }
      };
    }
    return iconLabel;
  }
}
