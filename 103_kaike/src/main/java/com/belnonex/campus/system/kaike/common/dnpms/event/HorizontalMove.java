package com.belnonex.campus.system.kaike.common.dnpms.event;

import java.awt.Component;

/***
 * 横方向に移動できるインタフェイス
 */
public interface HorizontalMove {

    /***
     * 左へ移動します。
     * 
     * @param comp
     *            開始コンポーネント
     * @return 移動する成功しましたらtrueを返却、失敗しましたらfalseを返却。
     */
    boolean moveLeft(Component comp);

    /***
     * 右へ移動します。
     * 
     * @param comp
     *            開始コンポーネント
     * @return 移動する成功しましたらtrueを返却、失敗しましたらfalseを返却。
     */
    boolean moveRight(Component comp);

    /***
     * 左端のコンポーネントへフォーカスを移動します。
     */
    void focusLeftMostComp();

    /***
     * 右端のコンポーネントへフォーカスを移動します。
     */
    void focusRightMostComp();

}
