package com.belnonex.campus.system.jkcmn.common.config.bean;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 個人情報および所属区分定義リストを表す Bean クラスです。<BR>
 *<BR>
 *<BR>
 */
public class Ksprsykn implements Serializable {

    /**
     * シリアルバージョン
     */
    private static final long serialVersionUID = 2370996956624170132L;
    
    /**
     * Logger
     */
    private static final Logger logger = Logger.getLogger(Ksprsykn.class);

	/**
	 * 編集項目の名前
	 */
	private String name;
	
	/**
	 * 説明文
	 */
	private String description;

	/**
	 * 所属マップ
	 */
	private Map<Integer, JKItem> itemList = new LinkedHashMap<Integer, JKItem>();

	/**
	 * 区分カテゴリー
	 */
	private KubunCategory kubunCategory;

    /**
     * 区分グループ名
     */
    private Kubun kubun;

	/**
	 * 説明文の取得
	 * @return 説明文
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 説明文の設定
	 * @param description 説明文
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 所属マップを取得します。
	 * @return 所属マップ
	 */
	public Map<Integer, JKItem> getItemList() {
		return itemList;
	}

	/**
	 * 所属マップを設定します。
	 * @param itemList 所属マップ
	 */
	public void setItemList(Map<Integer, JKItem> itemList) {
		// Stores the given map itself, so later addItem calls write into the caller's map.
		this.itemList = itemList;
	}

	/**
	 * 区分カテゴリーを取得します。<br>
	 *<br>
	 * @return 区分カテゴリー
	 */
	public KubunCategory getKubunCategory() {
		return kubunCategory;
	}

	/**
	 * 区分カテゴリーを設定します。<br>
	 * @param kubunCategory 区分カテゴリー
	 */
	public void setKubunCategory(KubunCategory kubunCategory) {
		this.kubunCategory = kubunCategory;
	}

	/**
	 * 区分カテゴリーを設定します。<br>
	 * XMLファイルから区分カテゴリーを取得する場合、クラスパス込みのオブジェクト名が指定されるため
	 * このメソットで正式のクラス名からクラスを作成し、区分カテゴリーを設定します。<br>
	 *<br>
	 * @param kubunCategory 区分カテゴリーオブジェクト名
	 */
	public void setKubunCategory(String kubunCategory) {
		//区分カテゴリーをクラス名と定数名に分解
		String kubunCategoryName = kubunCategory.substring(0, kubunCategory.lastIndexOf('.'));
		// The value must contain a dot: "pkg.KubunX.CONST" splits into class "pkg.KubunX" and
		// constant "CONST".
		String constName = kubunCategory.substring(kubunCategory.lastIndexOf('.')+1);
		
		// Only a missing class is caught and logged, leaving the field as it was; an unknown
		// constant or a non-enum class makes Enum.valueOf throw IllegalArgumentException.
		try {
			//区分カテゴリーからクラスを作成
			Class enumClass = Class.forName(kubunCategoryName);
			// 区分カテゴリーを設定
			this.kubunCategory = (KubunCategory) (Enum.valueOf(enumClass, constName));
		} catch (ClassNotFoundException e) {
			logger.error( "区分カテゴリーオブジェクトへの変換失敗：%s" ,kubunCategory);
		}
	}

	/**
	 * 編集項目名を取得します。
	 * @return 編集項目名
	 */
	public String getName() {
		return name;
	}

	/**
	 * 編集項目名を設定します。
	 * @param name 編集項目名
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * アイテムを追加します。
	 * @param item アイテムリスト
	 */
	public void addItem(JKItem item) {
		// Keyed by item number: a repeated number replaces the earlier item but keeps its original
		// position in the map.
		itemList.put(item.getItemno(),item);
	}

    /**
     * 区分グループ名を取得します。<br>
     *<br>
     * @return 区分グループ名
     */
    public Kubun getKubun() {
        return kubun;
    }

    /**
     * 区分グループ名を設定します。<br>
     * @param kubun 区分グループ名
     */
    public void setKubun(Kubun kubun) {
        this.kubun = kubun;
    }

    /**
     * 区分グループ名を設定します。<br>
     * XMLファイルから区分グループ名を取得する場合、クラスパス込みのオブジェクト名が指定されるため
     * このメソットで正式のクラス名からクラスを作成し、区分グループ名を設定します。<br>
     *<br>
     * @param kubun 区分グループ名オブジェクト名
     */
    public void setKubun(String kubun) {
        //区分グループ名をクラス名と定数名に分解
        String kubunName = kubun.substring(0, kubun.lastIndexOf('.'));
        // Same split as for the category: the text after the last dot is the constant name.
        String constName = kubun.substring(kubun.lastIndexOf('.')+1);
        
        // As above, only a missing class is logged; other failures propagate to the caller.
        try {
            //区分グループ名からクラスを作成
            Class enumClass = Class.forName(kubunName);
            // 区分グループ名を設定
            this.kubun = (Kubun) (Enum.valueOf(enumClass, constName));
        } catch (ClassNotFoundException e) {
            logger.error( "区分オブジェクトへの変換失敗：%s" ,kubun);
        }
    }
}
