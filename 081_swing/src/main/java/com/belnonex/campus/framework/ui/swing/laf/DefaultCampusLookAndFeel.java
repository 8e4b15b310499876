/*
 * Metal-based look and feel that registers the validating file chooser UI and takes the tooltip
 * background colour from message resources. Its colour helper builds a Color from three separate
 * red, green and blue entries.
 */
package com.belnonex.campus.framework.ui.swing.laf;

import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Color;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Campus用のルック＆フィールクラス。<br>
 * MetalLookAndFeelを継承し、各コンポーネントのUIクラス設定、メタル固有の色設定のオーバライドを行う。<br>
 */
public class DefaultCampusLookAndFeel extends MetalLookAndFeel {

    private static final long serialVersionUID = 8047544888309515642L;

    /**
     * クラスデフォルト設定。
     */
    protected void initClassDefaults(UIDefaults table) {
        super.initClassDefaults(table);
        // Maps the FileChooserUI key to this class name; Swing then calls that class's static
        // createUI for each JFileChooser.
        table.put("FileChooserUI", "com.belnonex.campus.framework.ui.swing.laf.CFileChooserUI");
    }

    /**
     * システムカラー初期化。<br>
     * ツールチップの色変更のために必要。<br>
     * キー「default.campus.tooltip.color」にRGBが設定されているので、これにより色を生成。<br>
     * メタル固有の色を変更したい場合も、メッセージに定義すれば対応可能。<br>
     */
    protected void initSystemColorDefaults(UIDefaults table) {
        super.initSystemColorDefaults(table);
        // The "info" system colour is what the basic look and feel uses for the tooltip
        // background. A ColorUIResource marks it as a look-and-feel value rather than a colour the
        // application set.
        table.put("info", new ColorUIResource(getColor("default.campus.tooltip.color")));
    }

    /**
     * プロパティからColorを生成。<br>
     * 以下の形式でプロパティを定義しておく。<br>
     * propertyName.r=RのRGB値(0-255) propertyName.g=GのRGB値(0-255) propertyName.b=BのRGB値(0-255)<br> それぞれのRGB値はInterger型にキャスト可能であること。<br>
     * 
     * @param propertyName プロパティ名
     * @return 作成されたColor(propertyName.r/g/bからプロパティ値を取得)
     */
    protected final Color getColor(String propertyName) {
        // For the name "x" the keys are "x.r", "x.g" and "x.b". A non-numeric entry makes
        // Integer.valueOf throw NumberFormatException, and a value outside 0 to 255 makes the
        // Color constructor throw IllegalArgumentException.
        int r = Integer.valueOf(MessageManager.getMessage(propertyName + ".r"));
        int g = Integer.valueOf(MessageManager.getMessage(propertyName + ".g"));
        int b = Integer.valueOf(MessageManager.getMessage(propertyName + ".b"));
        return new Color(r, g, b);
    }
}
