/*
 * A read-only year display panel with a tighter layout and two flags that gate its mapping. By
 * default it maps from responses but skips mapping into requests. Each mapping override checks its
 * flag and either runs the inherited mapping or returns the argument unchanged. The flags can be
 * changed at any time through the public setters.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * （特殊版）履修年度（表示）パネル
 * <p>
 * サイズを微調整する。
 */
@Deprecated
public class ExRisyunenDisplayPanel extends RisyunenDisplayPanel {
    /** serialVersionUID */
    private static final long serialVersionUID = -209514855300868163L;

    /**
     * Defaults to true, so the inherited response mapping runs unless a caller switches it off.
     */
    private boolean allowMappingFromResponse = true;

    /**
     * Defaults to false, so the inherited request mapping is skipped unless a caller enables it.
     */
    private boolean allowMappingToRequest = false;

    @Override
    protected void initialize() {
        super.initialize();
        // Within the 205-pixel width, the item label spans x=0 to 111, and the year, nendo and
        // semester labels start at x=117, 143 and 181.
        setSize(new Dimension(205, 21));
        getRisyunenItemLabel().setSize(new Dimension(111, 21));
        getRisyunenLabel().setLocation(new Point(117, 0));
        getNendoLabel().setLocation(new Point(143, 0));
        getSemekiknLabel().setLocation(new Point(181, 0));
    }

    @Override
    public CItemLabel getRisyunenItemLabel() {
        return super.getRisyunenItemLabel();
    }

    /**
     * レスポンスからオブジェクトへのマッピングを行うかどうかを返す。
     * 
     * @return レスポンスからオブジェクトへのマッピングを行うかどうか
     */
    protected boolean isAllowMappingFromResponse() {
        return allowMappingFromResponse;
    }

    /**
     * レスポンスからオブジェクトへのマッピングを行うかどうかを設定する。
     * 
     * @param allowMappingFromResponse
     *            レスポンスからオブジェクトへのマッピングを行うかどうか
     */
    public void setAllowMappingFromResponse(boolean allowMappingFromResponse) {
        this.allowMappingFromResponse = allowMappingFromResponse;
    }

    /**
     * オブジェクトからリクエストへのマッピングを行うかどうかを返す。
     * 
     * @return オブジェクトからリクエストへのマッピングを行うかどうか
     */
    protected boolean isAllowMappingToRequest() {
        return allowMappingToRequest;
    }

    /**
     * オブジェクトからリクエストへのマッピングを行うかどうかを設定する。
     * 
     * @param allowMappingToRequest
     *            オブジェクトからリクエストへのマッピングを行うかどうか
     */
    public void setAllowMappingToRequest(boolean allowMappingToRequest) {
        this.allowMappingToRequest = allowMappingToRequest;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // When disabled, the inherited mapping is not invoked and the response object is returned
        // exactly as passed.
        return isAllowMappingFromResponse() ? super.mappingFromResponse(response) : response;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return isAllowMappingToRequest() ? super.mappingToRequest(request) : request;
    }
}
