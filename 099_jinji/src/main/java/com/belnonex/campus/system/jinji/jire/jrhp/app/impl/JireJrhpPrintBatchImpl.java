package com.belnonex.campus.system.jinji.jire.jrhp.app.impl;

import com.belnonex.campus.system.jinji.jire.jhcp.app.impl.JireJhcpPrintBatchImpl;
import com.belnonex.campus.system.jinji.jire.jrhp.app.JireJrhpPrintBatch;

/**
 * 辞令区分別一覧の印刷バッチ。
 * 画面と条件が辞令控一覧と同じため(条件のbeanは辞令控一覧の条件を継ぎます)、同じ一覧を出力します。
 */
public class JireJrhpPrintBatchImpl extends JireJhcpPrintBatchImpl implements JireJrhpPrintBatch {
}
