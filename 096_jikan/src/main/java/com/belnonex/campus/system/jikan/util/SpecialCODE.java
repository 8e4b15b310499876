/*
 * Defines two fixed Code instances, ALL_CODE and NULL_CODE, which differ only in the name returned
 * by getName(). The field initializers build a message key from that name and look up the display
 * text through MessageManager. An overriding primary key object exposes the key and the name,
 * while the remaining getters return constants.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.MessageManager;

/**
 * CODEエンティティの特殊コードを定義します。<br>
 *
 * 1.基本特殊コード<br>
 * <li> - ALL_CODE<br>
 * <li> - NULL_CODE<br>
 *
 */
public abstract class SpecialCODE extends Code {

    private static final long serialVersionUID = 1044129769488963311L;

    /**
     * 予約済みのコードを返すコードオブジェクトです。<br>
     * (コードキーを識別しない全キー一致用コード "*･･･*"）<br>
     */
    public static final Code ALL_CODE = new SpecialCODE() {
        private static final long serialVersionUID = -6706497730646717943L;
        /**
         * {@inheritDoc}
         */
        @Override
        protected String getName() {
            return "all";
        }
    };
    /**
     * コードオブジェクトに定義された名称を返すコードオブジェクトです。<br>
     * (コードキーを識別しない全キー一致用コード "*[名称]*"）<br>
     */
    public static final Code NULL_CODE = new SpecialCODE() {
        private static final long serialVersionUID = 5961889595291539922L;
        /**
         * {@inheritDoc}
         */
        @Override
        protected String getName() {
            return "null";
        }
    };

    /**
     * getName() runs here during construction, before any subclass field is set, so an
     * implementation must return a constant, as both shown ones do.
     */
    private String codekn = SystemProperty.MESSAGE.COMMON.append(
            SpecialCODE.class.getSimpleName()).append(getName()).toString();
    private String codnam = MessageManager.getMessage(codekn);

    /**
     * Its getters are overridden, so reads reflect codekn and getName() whatever the setters
     * store.
     */
    private CodePK specialCodePK = new CodePK() {
        private static final long serialVersionUID = 4919781335652101207L;
        /**
         * {@inheritDoc}
         */
        @Override
        public String getCodeKn() {
            return SpecialCODE.this.codekn;
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public String getCodeNo() {
            return SpecialCODE.this.getName();
        }

    };

    /**
     * Private, so only classes nested in this one can extend it.
     */
    private SpecialCODE() {
        super(new CodePK("", ""), "", "", KubunCommon.HYOUJI_YES.getValue());
        // Runs after the field initializers, so getComp_id() already returns specialCodePK.
        getComp_id().setCodeKn(codekn);
        getComp_id().setCodeNo(getName());
    }
    /**
     * コードオブジェクトの定義に従い、コード区分、
     * コード番号を保持する主キーオブジェクトを戻します。<br>
     *
     * @return 主キーオブジェクト
     */
    @Override
    public CodePK getComp_id() {
        return specialCodePK;
    }
    /**
     * コードオブジェクトを識別する表示区分を取得します。<br>
     * （必ず可能とする）
     */
    @Override
    public String getHyoujikn() {
        return KubunCommon.HYOUJI_YES.getValue();
    }
    /**
     * コードオブジェクトを識別する表示順を取得します。<br>
     * （必ず降順初頭とする）
     */
    public Integer getSortNo() {
        return -1;
    }
    /**
     * コードオブジェクトを識別するコード名称を取得します。<br>
     */
    @Override
    public String getCodnamC() {
        return codnam;
    }
    /**
     * コードオブジェクトを識別するコード名称（英語）を取得します。<br>
     * (この値はnameと一致する）
     */
    public String getCodnamE() {
        return getName();
    }
    /**
     * コードオブジェクトを識別するコード名称（略称）を取得します。<br>
     */
    @Override
    public String getCodnamR() {
        // Returns the same message text as getCodnamC.
        return codnam;
    }
    /**
     * コードオブジェクトを識別する内部名称を取得します。<br>
     *
     * @return 内部名称
     */
    protected abstract String getName();
}
