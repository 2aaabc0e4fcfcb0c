/*
 * Contract for one request without a keyword and four keyword requests, getSearch_xgwz,
 * getSearch_xgzj, getSearch_xgxm and getSearch_xgyh, all answering through OnSearchLintener.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnSearchLintener;

public interface SearchModel {
    void getHot(OnSearchLintener lintener);
    void getSearch_xgwz(OnSearchLintener lintener, String keywords);
    void getSearch_xgzj(OnSearchLintener lintener, String keywords);
    void getSearch_xgxm(OnSearchLintener lintener, String keywords);
    void getSearch_xgyh(OnSearchLintener lintener, String keywords);
}
