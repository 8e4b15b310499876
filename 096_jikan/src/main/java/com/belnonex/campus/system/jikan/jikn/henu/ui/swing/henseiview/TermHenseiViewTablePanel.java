/*
 * Shows, in the row header of each TermResource row, a lamp for its HenseiKyostStatus, with no
 * tooltip. The renderer pairs the row's TermResource with the Jikan from getLastMappingObject,
 * asks the JiknHenuHenseiViewModel data model for the status of that pair, and lets the IconLabel
 * superclass draw the icon registered for it in the constructor.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.henseiview;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.system.jikan.common.ui.swing.IconLabel;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.TermTablePanel;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiKyostStatus;

import java.awt.Component;

import javax.swing.JList;

/**
 * 編成状態をアイコンで表示するTermTablePanelのサブクラス。
 * 
 */
public class TermHenseiViewTablePanel extends TermTablePanel {
  private static final long serialVersionUID = -1866406715037406898L;

  public TermHenseiViewTablePanel() {
    // The field initializer has already created iconLabel by this point, and a null status shares
    // the float triple of Opening.
    iconLabel.addIcon(HenseiKyostStatus.ReservedByMyself, "/img/lamp.png",
                      new float[] { 0f, 0f, 1f });
    iconLabel.addIcon(HenseiKyostStatus.Reserved, "/img/lamp.png",
                      new float[] { 1f, 0f, 0f });
    iconLabel.addIcon(HenseiKyostStatus.Opening, "/img/lamp.png",
                      new float[] { 1f, 1f, 1f });
    iconLabel.addIcon(null, "/img/lamp.png", new float[] { 1f, 1f, 1f });
    setRowHeaderRenderer(iconLabel);
  }

  private final IconLabel<HenseiKyostStatus> iconLabel = new IconLabel<HenseiKyostStatus>() {
    private static final long serialVersionUID = 2351823111381219989L;

    @Override
    public Component getListCellRendererComponent(JList list, Object value,
        int index, boolean isSelected, boolean cellHasFocus) {

      Jikan jikan = (Jikan)getLastMappingObject(Jikan.class);

      // The row value must be a TermResource and the data model a JiknHenuHenseiViewModel, and a
      // null Jikan makes getComp_id throw.
      HenseiKyostStatus status = ((JiknHenuHenseiViewModel)getDataModel()).getHenseiStatus(jikan.getComp_id(),

                                                                                 (TermResource)value);

      // Only the status reaches the superclass, so the icon is the only thing that differs between
      // rows.
      Component c = super.getListCellRendererComponent(list, status, index,
                                                       isSelected, cellHasFocus);

      return c;
    }
  };
}
