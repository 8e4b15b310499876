/*
 * Adds status icons to the table: the same lamp image is registered with a different float array
 * for AccordingToHope and for Satisfy, and no icon is added here for Undecided.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.kibou;

import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.hensei.KougiJikanHenseiTablePanel;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiStatus;

/**
 * 講義時間割テーブルパネル(希望リスト仕様.＋編成)
 */
public class KougiJikanKibouTablePanel extends KougiJikanHenseiTablePanel {

    private static final long serialVersionUID = 2362278018581374475L;

    public KougiJikanKibouTablePanel() {

        super();

        this.getIconLabel().addIcon(HenseiStatus.AccordingToHope, "/img/lamp.png", new float[] {0, 0, 1});
        this.getIconLabel().addIcon(HenseiStatus.Satisfy, "/img/lamp.png", new float[] {0, 1, 0});
    }
}
