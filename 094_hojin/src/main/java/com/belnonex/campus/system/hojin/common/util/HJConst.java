package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.framework.util.Assert;

/**
 * システムで利用する定数を定義するクラス。
 */
public enum HJConst {
	//画面サイズ
	/** メインPanel幅 */
	MAINPANEL_WIDTH("952"),
	/** メインPanel高さ */
	MAINPANEL_HEIGHT("573"),
	/** スプリットペイン幅 */
	SPRITPANE_WIDTH("950"),
	/** ロケーション X */
	LOCATION_X("1"),
	/** ロケーション Y */
	LOCATION_Y("0"),
	/** デバイダーロケーション */
	DIVIDER_LOCATION("414"),
	/** デバイダーサイズ */
	DIVIDER_SIZE("5"),
	/** 結果パネル・デバイダーロケーション */
	RESULT_PANEL_DIVIDER_LOCATION("572"),
	/** 詳細Dialog幅 */
	D_PANEL_WIDTH("314"),
	/** 詳細Dialog高さ */
	D_PANEL_HEIGHT("214"),
	/** 詳細Dialog・デバイダーロケーション */
	D_DIVIDER_LOCATION("110"),
	/** 詳細Dialog・デバイダーサイズ */
	D_DIVIDER_SIZE("4"),
	/** 更新番号の初期値 */
	UPDATENO_START("0"),
	/** 口座件数の上限 */
	LIMIT_HKJKOZCOUNT("9"),
	/** 口座連番の最大値 */
	MAX_KOZRENNO("9"),
	/** 口座連番の最小値 */
	MIN_KOZRENNO("1"),
	/**
	 * Holds non-numeric text, so getIntValue must not be used with it.
	 */
	NYGKSTND("cdkan_04"),
//各platformpanel.setBounds用
	/** 汎用のパネル幅 */
	PANEL_WIDTH("924"),
	/** 汎用のパネル幅(2/3) */
	PANEL_WIDTH_23("614"),
	/** 汎用のパネル幅(1/2) */
	PANEL_WIDTH_12("459"),
	/** 汎用のパネル幅(1/3) */
	PANEL_WIDTH_13("304"),
	/** 汎用のパネル幅(1/4) */
	PANEL_WIDTH_14("226"),
	
	/** 賞償ベース選択詳細TabbedPanel_X */
	TAISYSZKDTLPANEL_X("319"),
	/** 賞償ベース選択詳細TabbedPanel_Y */
	TAISYSZKDTLPANEL_Y("6"),
	
	/** 準備段階コンポーネント_X */
	BASEINFOCOMPANEL_X("9"),
	
	/** 準備段階コンポーネント_Y */
	BASEINFOCOMPANEL_SPLIT_Y("269"),
	/** 準備段階コンポーネント_Y_区分選択無し */
	BASEINFOCOMPANEL_NOSPLIT_Y("339"),

	/** 分割区分コンポーネント_X1 */
	BREAKPANEL_X1("9"),
	/** 分割区分コンポーネント_X2 */
	BREAKPANEL_X2("241"),
	/** 分割区分コンポーネント_Y */
	BREAKPANEL_Y("411"),
	
	/** ソートコンポーネント_X1 */
	SORTPANEL_X1("474"),
	/** ソートコンポーネント_X2 */
	SORTPANEL_X2("706"),
	/** ソートコンポーネント_Y */
	SORTPANEL_Y("411"),
	
	/** 印字選択コンポーネント_X */
	PRINTPANEL_X("9"),
	/** 印字選択コンポーネント_Y */
	PRINTPANEL_Y("459"),
	
	/** クリアボタン_X */
	CLEARBUTTON_X("698"),
	/** クリアボタン_Y */
	CLEARBUTTON_SPLIT_Y("354"),
	/** クリアボタン_Y_区分選択無し */
	CLEARBUTTON_NOSPLIT_Y("516"),

	/** 確認ボタン_X */
	CONBUTTON_X("782"),
	/** 確認ボタン_Y */
	CONBUTTON_SPLIT_Y("354"),
	/** 確認ボタン_Y_区分選択無し */
	CONBUTTON_NOSPLIT_Y("516"),
	
	/** 作成ボタン_X */
	CREATEBUTTON_X("782"),
	/** 作成ボタン_Y_区分選択無し */
	CREATEBUTTON_NOSPLIT_Y("13"),
	
	/** 本設定ボタン_X */
	COMMITBUTTON_X("782"),
	/** 本設定ボタン_Y */
	COMMITBUTTON_SPLIT_Y("354"),
	/** 本設定ボタン_Y_区分選択無し */
	COMMITBUTTON_NOSPLIT_Y("516"),

	/** 更新ボタン_X */
	UPDATEBUTTON_X("782"),
	/** 更新ボタン_Y */
	UPDATEBUTTON_SPLIT_Y("354"),
	/** 更新ボタン_Y_区分選択無し */
	UPDATEBUTTON_NOSPLIT_Y("516"),
	
	/** トグルボタン_X */
	TOGGLEBUTTON_X("3"),
	/** トグルボタン_X2 */
	TOGGLEBUTTON_X2_12("100"),
	/** トグルボタン_X2 */
	TOGGLEBUTTON_X2_13("68"),
	/** トグルボタン_X3 */
	TOGGLEBUTTON_X3_13("133"),
	/** トグルボタン幅 */
	TOGGLEBUTTON_WIDTH_12("97"),
	/** トグルボタン幅 */
	TOGGLEBUTTON_WIDTH_13("65"),
	
	//テキストの幅
/** テキスト幅(半角数字用２桁) */
	TEXT_HAN_NUMBER_WIDTH_2("20"),
/** テキスト幅(半角数字用３桁) */
	TEXT_HAN_NUMBER_WIDTH_3("27"),
	/** テキスト幅(半角数字用４桁) */
	TEXT_HAN_NUMBER_WIDTH_4("38"),
	/** テキスト幅(半角数字用2.3桁) */
	TEXT_HAN_NUMBER_WIDTH_2_3("40"),
	/** テキスト幅(半角数字用9,2桁) */
	TEXT_HAN_NUMBER_WIDTH_9_2("78"),
	/** テキスト幅(半角数字用12桁) */
	TEXT_HAN_NUMBER_WIDTH_12("100"),
	
/** テキスト幅(半角用１桁) */
	TEXT_HAN_WIDTH_1("16"),
/** テキスト幅(半角用２桁) */
	TEXT_HAN_WIDTH_2("28"),
/** テキスト幅(半角用３桁) */
	TEXT_HAN_WIDTH_3("39"),
/** テキスト幅(半角用４桁) */
	TEXT_HAN_WIDTH_4("43"),
/** テキスト幅(半角用６桁) */
	TEXT_HAN_WIDTH_6("62"),
/** テキスト幅(半角用７桁) */
	TEXT_HAN_WIDTH_7("70"),
/** テキスト幅(半角用１０桁) */
	TEXT_HAN_WIDTH_10("96"),
/** テキスト幅(半角用１２桁) */
	TEXT_HAN_WIDTH_12("114"),
/** テキスト幅(半角用１５桁) */
	TEXT_HAN_WIDTH_15("142"),
	
/** テキスト幅(全角用１０桁) */
	TEXT_ZEN_WIDTH_10("128"),
/** テキスト幅(全角用１５桁) */
	TEXT_ZEN_WIDTH_15("188"),
/** テキスト幅(全角用２０桁) */
	TEXT_ZEN_WIDTH_20("256"),
/** テキスト幅(全角用２５桁) */
	TEXT_ZEN_WIDTH_25("306"),
/** テキスト幅(全角用３０桁) */
	TEXT_ZEN_WIDTH_30("366"),
/** 伝票番号用テキスト幅 */
	DENPYO_NUM_TEXT_WIDTH("95"),
	
	/** 12幅用のお金のラベル*/
	TEXT_MONEY_LABEL_WIDTH_12("91"),
	
	/** インプットフィールドの高さ */
	INPUT_FIELD_HEIGHT("21"),

	//汎用のコンボボックスの大きさ
	/** コンボボックス幅 (1/3)*/
	COMBO_WIDTH_3("201"),
	/** コンボボックス幅 (1/5)*/
	COMBO_WIDTH_5("97"),
	/** コンボボックス幅 (1/10)*/
	COMBO_WIDTH_10("152"),
	
	//汎用的な定数置き場
	/** エラー */
	ERROR("error");
	
    /** 値 */
    private final String value;
    
    /**
     * コンストラクタ(外部呼び出し不可)
     * @param value 値
     */
    private HJConst(String value){
        // This check runs once, when the enum class is initialised. A rejected value therefore
        // fails the first use of any constant, not just its own.
        Assert.notNull(value);
        this.value = value;
    }
    /**
     * 値文字列の取得
     * @return 値
     */
    public String getValue(){
        // Every value is kept as text, including sizes and positions. Callers needing a number use
        // getIntValue.
        return this.value;
    }
    
    /**
     * 値のparseIntを取得します
     * @return 値の整数
     */
    public int getIntValue(){
    	// Only for numeric values such as MAINPANEL_WIDTH (952). ERROR and NYGKSTND are not
    	// numeric and make parseInt throw NumberFormatException. The text is parsed again on every
    	// call.
    	return Integer.parseInt(this.value);
    }
}
