/*
 * Carries the search conditions of the screen. To the fields inherited from FindAosjyListRequest
 * it adds an operation mode, a selection abbreviation, a set of result codes, a find flag, the
 * chosen tab and a list of picked rows. The body pane passes it to the service search and later
 * wraps it, with rows from the update tab, into a batch request. Its toString builds a one-line
 * summary of the mode and the inherited search fields.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 抽出リクエスト
 */
public class BssnSghbRequest extends FindAosjyListRequest {

    private static final long serialVersionUID = -1304497810065545776L;

    /**
     * Each of the two modes overrides toString to return a message looked up by key through
     * MessageManager, so the text shown for a mode comes from the message resources and not from
     * the constant name.
     */
    public enum OPE_MODE {
        GENERATE {
            @Override
            public String toString() {
                return MessageManager.getMessage("bssnsghb.enum.gen");
            }
        },
        GENERATED_CANCEL {
            @Override
            public String toString() {
                return MessageManager.getMessage("bssnsghb.enum.cancel");
            }
        }
    }

    /** 操作モード(発行・発行取消) */
    private OPE_MODE opeMode;

    /** 選考方法略称 */
    private String  sednamR;

    /** 合否判定コード */
    private String[] enthancds = new String[0];

    /** 抽出実行しているかどうかのフラグ */
    private boolean executeFind;

    /** 選択されていたタブのインデックス */
    private Integer selectedTabIndex;

    /** 選択された検索結果リスト */
    private List<BssnSghbResponse> selectedResponseList = new ArrayList<BssnSghbResponse>();

    /**
     * 操作モードを取得します。
     *
     * @return opeMode 操作モード
     */
    public OPE_MODE getOpeMode() {
        return opeMode;
    }

    /**
     * 操作モードを設定します。
     *
     * @param opeMode 操作モード
     */
    public void setOpeMode(OPE_MODE opeMode) {
        this.opeMode = opeMode;
    }

    /**
     * 選考方法略称を取得します。
     *
     * @return sednamR 選考方法略称
     */
    public String getSednamR() {
        return sednamR;
    }

    /**
     * 選考方法略称を設定します。
     *
     * @param sednamR 選考方法略称
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    /**
     * 合否判定コードを取得します。
     *
     * @return enthancds 合否判定コード
     */
    public String[] getEnthancds() {
        // Returns the array itself, not a copy. It starts as an empty array, but the setter also
        // accepts null.
        return enthancds;
    }

    /**
     * 合否判定コードを設定します。
     *
     * @param enthancds 合否判定コード
     */
    public void setEnthancds(String[] enthancds) {
        this.enthancds = enthancds;
    }

    /**
     * 抽出実行しているかどうかのフラグを取得します。
     *
     * @return executeFind 抽出実行しているかどうかのフラグ
     */
    public boolean isExecuteFind() {
        return executeFind;
    }

    /**
     * 抽出実行しているかどうかのフラグを設定します。
     *
     * @param executeFind 抽出実行しているかどうかのフラグ
     */
    public void setExecuteFind(boolean executeFind) {
        this.executeFind = executeFind;
    }

    /**
     * 選択されていたタブのインデックスを取得します。
     *
     * @return selectedTabIndex 選択されていたタブのインデックス
     */
    public Integer getSelectedTabIndex() {
        return selectedTabIndex;
    }

    /**
     * 選択されていたタブのインデックスを設定します。
     *
     * @param selectedTabIndex 選択されていたタブのインデックス
     */
    public void setSelectedTabIndex(Integer selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    /**
     * 選択された検索結果リストを取得します。
     *
     * @return selectedResponseList 選択された検索結果リスト
     */
    public List<BssnSghbResponse> getSelectedResponseList() {
        return selectedResponseList;
    }

    /**
     * 選択された検索結果リストを設定します。
     *
     * @param selectedResponseList 選択された検索結果リスト
     */
    public void setSelectedResponseList(List<BssnSghbResponse> selectedResponseList) {
    	// A null argument is replaced by a new empty list, so after construction or this setter
    	// the getter does not return null. Any other list is kept by reference, so later changes
    	// made by the caller show through.
    	if (selectedResponseList == null) {
	    	this.selectedResponseList = new ArrayList<BssnSghbResponse>();
	    } else {
	    	this.selectedResponseList = selectedResponseList;
	    }
    }

	/**
	 * Joins the fields as name=value pairs separated by commas. opeMode, nyusinen and jyukennoMode
	 * are always written, even when null. Each other field appears only when StringUtil.notEmpty
	 * accepts it or, for arrays, when the array is non-null with at least one element.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		// The first entry has no separator and every later entry is prefixed with ", ", so the
		// text never begins or ends with a comma.
		sb.append(String.format("opeMode=%s", getOpeMode()));

		sb.append(", ");
		sb.append(String.format("nyusinen=%s", getNyusinen()));
		if (StringUtil.notEmpty(getSedgrpcd())) {
			sb.append(", ");
			sb.append(String.format("sedgrpcd=%s", getSedgrpcd()));
		}

        if (StringUtil.notEmpty(getNyusedcd())) {
            sb.append(", ");
            sb.append(String.format("nyusedcd=%s", getNyusedcd()));
        }
        // Arrays are wrapped with Arrays.asList so their elements are printed, because formatting
        // the array directly gives only its type and hash. Example: nyusedcds {"1","2"} gives
        // "nyusedcds=[1, 2]".
        if (getNyusedcds() != null && getNyusedcds().length != 0) {
            sb.append(", ");
            sb.append(String.format("nyusedcds=%s", Arrays.asList(getNyusedcds())));
        }

        if (StringUtil.notEmpty(getNyugabcd())) {
            sb.append(", ");
			sb.append(String.format("nyugabcd=%s", getNyugabcd()));
        }

        if (StringUtil.notEmpty(getNyugakcd())) {
            sb.append(", ");
            sb.append(String.format("nyugakcd=%s", getNyugakcd()));
        }
        if (StringUtil.notEmpty(getEnthancd())) {
            sb.append(", ");
	        sb.append(String.format("enthancd=%s", getEnthancd()));
        }

        sb.append(", ");
        sb.append(String.format("jyukennoMode=%s", getJyukennoMode()));
        if (StringUtil.notEmpty(getJyukenno())) {
            sb.append(", ");
            sb.append(String.format("jyukenno=%s", getJyukenno()));
        }
        if (getJyukennos() != null && getJyukennos().length != 0) {
            sb.append(", ");
            sb.append(String.format("jyukennos=%s", Arrays.asList(getJyukennos())));
        }
        if (StringUtil.notEmpty(getJyukennoLike())) {
            sb.append(", ");
            sb.append(String.format("jyukennoLike=%s", getJyukennoLike()));
        }
        if (StringUtil.notEmpty(getJyukennoFrom())) {
            sb.append(", ");
            sb.append(String.format("jyukennoFrom=%s", getJyukennoFrom()));
        }
        if (StringUtil.notEmpty(getJyukennoTo())) {
            sb.append(", ");
            sb.append(String.format("jyukennoTo=%s", getJyukennoTo()));
        }
        // Of this class's own fields, only opeMode is summarised; sednamR, enthancds and the
        // selection state do not appear in the text.
        return sb.toString();
	}

}
