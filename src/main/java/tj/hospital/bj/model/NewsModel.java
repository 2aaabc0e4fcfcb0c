/*
 * Contract for a paged list and a separate image request per ksid.
 */
package tj.hospital.bj.model;

import tj.hospital.bj.Presenter.lintener.OnNewsLintener;

public interface NewsModel {
    void getNews(OnNewsLintener lintener, String ksid, int page) ;
    void getNews_Images(OnNewsLintener lintener, String ksid) ;
}
