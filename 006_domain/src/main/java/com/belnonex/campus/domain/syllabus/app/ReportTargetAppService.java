package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.ReposetBean;

import java.util.List;

/**
 * 課題レポートの課題対象判定サービス
 * <p>
 * 課題レポートの対象登録を行うサービスインターフェース。
 */
public interface ReportTargetAppService {
    /**
     * 所属 履修 科目 開講Beanから科目提出set/学生提出set/教務提出に必要な情報を集計<br>
     * その後科目提出set/学生提出set/教務提出にレコードを登録する
     * @param dataBean 登録対象情報
     */
    void uploadReportTargetByRisyuData(ReposetBean dataBean);

    /**
     * CSVファイルからデータ抽出を行い、科目提出set/学生提出set/教務提出にレコードを登録する
     * <p>
     * 事前にファイルアップロードコンポーネントを利用してCSVファイルのアップロードを完了している必要がある。
     * 上記ファイルを入力として処理を行う。
     *
     * @param dataBean 登録対象情報
     */
    void uploadReportTargetByFileData(ReposetBean dataBean);

    /**
     * CSVファイルから学生の学籍番号を抽出して検証する。
     *
     * @param dataBean 対象情報
     * @return 検証結果のメッセージリスト
     */
    List<String> checkReportTargetByFileData(ReposetBean dataBean);
}
