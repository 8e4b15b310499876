/*
 * A registration panel with no input components of its own. It only sets its size and holds one
 * empty Idrrk created with the panel. getMappedIdrrk returns that same object each time, and init
 * ignores its argument, so nothing the caller passes in is ever displayed or stored.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;

/**
 * 学籍異動登録画面の空白画面用入力パネルクラスです。
 */
public class GakseIdouBlankTorokuPanel extends IdrrkTorokuPanel
        implements StateVerifiable, GakseIdouTorokuPanel {
    private static final long serialVersionUID = 2063237824475633184L;

    /** 学籍異動情報。 */
    private Idrrk idrrk = new Idrrk();

    /**
     * インスタンスを構築します。<br>
     */
    public GakseIdouBlankTorokuPanel() {
        // Sets only the size; no components are added.
        initialize();
    }

    /**
     * GUIの初期化を行います。
     */
    protected void initialize() {
        //自身の入力部品の設定を行う。
        setSize(866, 119);
    }

    /**
     * 保持している学籍異動情報を返します。
     * 
     * @return 学籍異動情報
     */
    protected Idrrk getIdrrk() {
        return idrrk;
    }

    /**
     * {@inheritDoc}
     * <br>
     * 
     * @return このビューから作成された学籍異動情報を返します。
     */
    public Idrrk getMappedIdrrk() {
        // There is no input to map, so the held object is returned unchanged, and changes a caller
        // makes to it persist between calls.
        return getIdrrk();
    }
    
    /**
     * 空データ表示用initメソッド。<br>
     * なにも処理しません。
     */
    public void init(Idrrk data) {
        
    }
}
