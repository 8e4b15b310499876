package com.belnonex.campus.system.syusy.intn.intu.app;

import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseUploadResponse;

/**
 * 企業情報CSVアップロードAppServiceクラス
 *
 *
 */
public interface IntnIntuUploadAppService {

     /**
      * 企業情報CSVの取込みを行なう
      *
      * @param req
      * @return
      */
     IntnIntuGakseUploadResponse upload(UploadRequest req);

}
