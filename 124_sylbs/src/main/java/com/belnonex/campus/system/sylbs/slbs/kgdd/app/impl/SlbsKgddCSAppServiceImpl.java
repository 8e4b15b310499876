package com.belnonex.campus.system.sylbs.slbs.kgdd.app.impl;

import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddCSAppService;

/**
 * {@link SlbsKgddCSAppService}の実装クラスです。
 * <p>
 * CS連携の開講情報一覧を{@link SlbsKgddAppServiceImpl}と同じく取得します。
 */
public class SlbsKgddCSAppServiceImpl extends SlbsKgddAppServiceImpl implements SlbsKgddCSAppService {
}
