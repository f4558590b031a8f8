/*
 * Loads the option lists that filter screens use and hands each to a matching callback on an
 * InFliterModel listener. Most lists come from their own network endpoint: a method fetches it
 * through NetClient with the aListTSchedulers transformer and forwards the reply unchanged to one
 * callback. Three lists (live, business card and tender categories) are instead built from string
 * resources on a new thread and posted back through the activity's UI thread. The methods are
 * independent and may run together, so replies arrive in any order; the only state they share is
 * mContext and the listener.
 */
package com.lorrilia.exhibition.mvp.model;

import android.content.Context;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CityEntity;
import com.lorrilia.exhibition.mvp.entity.ContinentEntity;
import com.lorrilia.exhibition.mvp.entity.CountryEntity;
import com.lorrilia.exhibition.mvp.entity.RegionEntity;
import com.lorrilia.exhibition.mvp.entity.SingleCategoryEntity;
import com.lorrilia.exhibition.mvp.entity.StateEntity;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FilterModel {
    private Context mContext;
    /**
     * Only the three locally built lists check this for null; every network reply calls it
     * directly, so setFilterListener has to run before any fetch result arrives. The field is read
     * at delivery time, so a listener swapped in mid-request receives that request's result.
     */
    private InFliterModel mlistener;

    /**
     * Used for the network client, string lookups and MyObserver; for liveCategory,
     * businessCardCategory and tenderCategory it must also be a SimpleActivity, because those cast
     * it to post their results to the UI thread.
     */
    public FilterModel(Context context) {
        mContext = context;
    }


    /**
     * Fetches the company industry list and passes it to updateCompanyIndustry; a null reply is
     * dropped and nothing is called.
     */
    public void getCompanyIndustry() {
        NetClient.getInstance(mContext).getNetApi()
                .companyIndustry()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> yunExhibitionEntityList) {
                        if (yunExhibitionEntityList != null) {
                            mlistener.updateCompanyIndustry(yunExhibitionEntityList);
                        }
                    }
                });
    }

    /**
     * Fetches the exhibition industry list and passes it to updateExhibity; null replies are
     * skipped.
     */
    public void getCategrayIndustryEntity() {
        NetClient.getInstance(mContext).getNetApi()
                .exhibitionIndustry()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> yunIndustryEntityList) {
                        if (yunIndustryEntityList != null) {
                            mlistener.updateExhibity(yunIndustryEntityList);
                        }
                    }
                });
    }

    /**
     * Sends the literal "continent" to its endpoint and forwards the reply to updateContinent.
     */
    public void continent() {
        NetClient.getInstance(mContext).getNetApi()
                .continent("continent")
                .compose(RxUtil.<List<ContinentEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<ContinentEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ContinentEntity> continentEntityList) {
                        // The five place lists (continent, country, region, city, state) are
                        // forwarded without the null check the industry and category fetches
                        // apply.
                        mlistener.updateContinent(continentEntityList);
                    }
                });
    }

    /**
     * Same pattern with the literal "country", delivered to updateCountry.
     */
    public void country() {
        NetClient.getInstance(mContext).getNetApi()
                .country("country")
                .compose(RxUtil.<List<CountryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<CountryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CountryEntity> countryEntityList) {
                        mlistener.updateCountry(countryEntityList);
                    }
                });
    }

    /**
     * Sends the literal "region"; a subclass must override updatRegion exactly as spelled to
     * receive the list.
     */
    public void region() {
        NetClient.getInstance(mContext).getNetApi()
                .region("region")
                .compose(RxUtil.<List<RegionEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<RegionEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<RegionEntity> regionEntityList) {
                        mlistener.updatRegion(regionEntityList);
                    }
                });
    }

    /**
     * Sends the literal "city"; the result reaches updatCity, so overrides must match that name.
     */
    public void city() {
        NetClient.getInstance(mContext).getNetApi()
                .city("city")
                .compose(RxUtil.<List<CityEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<CityEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CityEntity> cityEntityList) {
                        mlistener.updatCity(cityEntityList);
                    }
                });
    }


    /**
     * Sends the literal "state"; the result reaches updatState, so overrides must match that name.
     */
    public void state() {
        NetClient.getInstance(mContext).getNetApi()
                .state("state")
                .compose(RxUtil.<List<StateEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<StateEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<StateEntity> stateEntityList) {
                        mlistener.updatState(stateEntityList);
                    }
                });
    }

    //会议行业
    public void meetingIndustry() {
        // Fetches the meeting industry list for updateMeeting; null replies are skipped.
        NetClient.getInstance(mContext).getNetApi()
                .meetingIndustry()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> categoryEntityList) {
                        if (categoryEntityList != null) {
                            mlistener.updateMeeting(categoryEntityList);
                        }
                    }
                });
    }

    //资讯行业
    public void InfoIndustry() {
        // Fetches the info industry list for updateInfo; null replies are skipped.
        NetClient.getInstance(mContext).getNetApi()
                .infoIndustry()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> categoryEntityList) {
                        if (categoryEntityList != null) {
                            mlistener.updateInfo(categoryEntityList);
                        }
                    }
                });
    }

    //资讯分类
    public void InfoCategory() {
        // Calls the newsCategory endpoint, and the result goes to updateInfoCategory.
        NetClient.getInstance(mContext).getNetApi()
                .newsCategory()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> categoryEntityList) {
                        if (categoryEntityList != null) {
                            mlistener.updateInfoCategory(categoryEntityList);
                        }
                    }
                });
    }

    //招展招商行业
    public void moxingIndustry() {
        // Fetches the moxingIndustry list for updateMoxingIndustry; null replies are skipped.
        NetClient.getInstance(mContext).getNetApi()
                .moxingIndustry()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> categoryEntityList) {
                        if (categoryEntityList != null) {
                            mlistener.updateMoxingIndustry(categoryEntityList);
                        }
                    }
                });
    }

    //招展招商分类
    public void moxingCategory() {
        // Fetches the moxingCategory list for updateMoxingCategory; null replies are skipped.
        NetClient.getInstance(mContext).getNetApi()
                .moxingCategory()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> categoryEntityList) {
                        if (categoryEntityList != null) {
                            mlistener.updateMoxingCategory(categoryEntityList);
                        }
                    }
                });
    }

    //招展开口单位
    public void openingSize() {
        // This list and the one from areaSize hold SingleCategoryEntity items rather than
        // YunIndustryEntity, so their callbacks take a different element type from the other
        // industry and category lists.
        NetClient.getInstance(mContext).getNetApi()
                .openingSize()
                .compose(RxUtil.<List<SingleCategoryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<SingleCategoryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SingleCategoryEntity> categoryEntityList) {
                        if (categoryEntityList != null) {
                            mlistener.updateOpeningSize(categoryEntityList);
                        }
                    }
                });
    }

    //面积单位
    public void areaSize() {
        // Fetches the area size list for updateAreaSize; null replies are skipped.
        NetClient.getInstance(mContext).getNetApi()
                .areaSize()
                .compose(RxUtil.<List<SingleCategoryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<SingleCategoryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<SingleCategoryEntity> categoryEntityList) {
                        if (categoryEntityList != null) {
                            mlistener.updateAreaSize(categoryEntityList);
                        }
                    }
                });
    }

    //设计师分类
    public void designerCategory() {
        // Fetches the designerCategory list; the callback is named updateDesinerCategory, and
        // overrides must match that spelling.
        NetClient.getInstance(mContext).getNetApi()
                .designerCategory()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> yunIndustryEntityList) {
                        if (yunIndustryEntityList != null) {
                            mlistener.updateDesinerCategory(yunIndustryEntityList);
                        }
                    }
                });
    }

    //工程商分类
    public void engineeringCategory() {
        // Fetches the engineeringCategory list for updateEngineeringCategory; null replies are
        // skipped.
        NetClient.getInstance(mContext).getNetApi()
                .engineeringCategory()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> yunIndustryEntityList) {
                        if (yunIndustryEntityList != null) {
                            mlistener.updateEngineeringCategory(yunIndustryEntityList);
                        }
                    }
                });
    }

    //直播行业
    public void liveIndustry() {
        // Calls the industryLive endpoint, and the result goes to updateLiveIndustry.
        NetClient.getInstance(mContext).getNetApi()
                .industryLive()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> list) {
                        if (list != null) {
                            mlistener.updateLiveIndustry(list);
                        }
                    }
                });
    }

    //直播分类
    public void liveCategory() {
        // Builds the live category list locally instead of fetching it: three entries with ids
        // "0", "1" and "2", named from zhibozhong, zhiboyugao and zhibohuifang in that order. The
        // ids are strings, so callers must compare them as text.
        new Thread() {
            @Override
            public void run() {
                // Declared final so the Runnable posted to the UI thread can read it after this
                // thread has filled it.
                final List<YunIndustryEntity> data = new ArrayList<>();
                YunIndustryEntity entity = new YunIndustryEntity();
                entity.setId("0");
                entity.setName(mContext.getString(R.string.zhibozhong));
                data.add(entity);

                YunIndustryEntity entity1 = new YunIndustryEntity();
                entity1.setId("1");
                entity1.setName(mContext.getString(R.string.zhiboyugao));
                data.add(entity1);

                YunIndustryEntity entity2 = new YunIndustryEntity();
                entity2.setId("2");
                entity2.setName(mContext.getString(R.string.zhibohuifang));
                data.add(entity2);

                ((SimpleActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read when the Runnable runs on the UI thread, not when
                        // the thread starts, so a listener set in between still gets the list and
                        // a null one drops it.
                        if (mlistener != null) {
                            mlistener.updateLiveCategory(data);
                        }
                    }
                });
            }
        }.start();
    }

    //名片分类
    public void businessCardCategory() {
        // Four local entries with ids "2", "3", "4" and "5" for zhubanshang, canzhanshang,
        // gongchengshang and shejishi. Numbering starts at "2", not "0", so anything that matches
        // by id must use these exact values.
        new Thread() {
            @Override
            public void run() {
                final List<YunIndustryEntity> data = new ArrayList<>();
                YunIndustryEntity entity = new YunIndustryEntity();
                entity.setId("2");
                entity.setName(mContext.getString(R.string.zhubanshang));
                data.add(entity);

                YunIndustryEntity entity1 = new YunIndustryEntity();
                entity1.setId("3");
                entity1.setName(mContext.getString(R.string.canzhanshang));
                data.add(entity1);

                YunIndustryEntity entity2 = new YunIndustryEntity();
                entity2.setId("4");
                entity2.setName(mContext.getString(R.string.gongchengshang));
                data.add(entity2);

                YunIndustryEntity entity3 = new YunIndustryEntity();
                entity3.setId("5");
                entity3.setName(mContext.getString(R.string.shejishi));
                data.add(entity3);

                ((SimpleActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same UI-thread delivery as liveCategory, with the listener checked at
                        // run time.
                        if (mlistener != null) {
                            mlistener.updateBusinessCardCategory(data);
                        }
                    }
                });
            }
        }.start();
    }

    //招标分类
    public void tenderCategory() {
        // Three local entries with ids "1", "2" and "3" for chanpin, fuwu and gongcheng, posted to
        // updateTenderCategory. This list is separate from tenderIndustry, which comes from the
        // network.
        new Thread() {
            @Override
            public void run() {
                final List<YunIndustryEntity> data = new ArrayList<>();
                YunIndustryEntity entity = new YunIndustryEntity();
                entity.setId("1");
                entity.setName(mContext.getString(R.string.chanpin));
                data.add(entity);

                YunIndustryEntity entity1 = new YunIndustryEntity();
                entity1.setId("2");
                entity1.setName(mContext.getString(R.string.fuwu));
                data.add(entity1);

                YunIndustryEntity entity2 = new YunIndustryEntity();
                entity2.setId("3");
                entity2.setName(mContext.getString(R.string.gongcheng));
                data.add(entity2);

                ((SimpleActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mlistener != null) {
                            mlistener.updateTenderCategory(data);
                        }
                    }
                });
            }
        }.start();
    }
    /**
     * Fetches the goodsIndustry list, but the result goes to updateGoodsCategory, so a screen
     * wanting it overrides that callback.
     */
    public void goodsIndustry(){
        NetClient.getInstance(mContext).getNetApi()
                .goodsIndustry()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> list) {
                        if (list != null) {
                            mlistener.updateGoodsCategory(list);
                        }
                    }
                });
    }
    /**
     * Sends the literal "poster" to posterIndustry and passes the list to updatePosterIndustry.
     */
    public void posterIndustry(){
        NetClient.getInstance(mContext).getNetApi()
                .posterIndustry("poster")
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> list) {
                        if (list != null) {
                            mlistener.updatePosterIndustry(list);
                        }
                    }
                });
    }
    /**
     * Fetches poster scenes with no argument and passes them to updatePosterScene.
     */
    public void posterScene(){
        NetClient.getInstance(mContext).getNetApi()
                .posterScene()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> list) {
                        if (list != null) {
                            mlistener.updatePosterScene(list);
                        }
                    }
                });
    }

    //3D行业
    public void threedIndustry(){
        // Calls the threeIndustry endpoint, and the result goes to updateThreedIndustry.
        NetClient.getInstance(mContext).getNetApi()
                .threeIndustry()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> list) {
                        if (list != null) {
                            mlistener.updateThreedIndustry(list);
                        }
                    }
                });
    }

    //招标行业
    public void tenderIndustry(){
        // Fetches the tender industry list for updateTenderIndustry; the tender category list
        // comes from tenderCategory instead.
        NetClient.getInstance(mContext).getNetApi()
                .tenderIndustry()
                .compose(RxUtil.<List<YunIndustryEntity>>aListTSchedulers())
                .subscribe(new MyObserver<List<YunIndustryEntity>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<YunIndustryEntity> list) {
                        if (list != null) {
                            mlistener.updateTenderIndustry(list);
                        }
                    }
                });
    }

    /**
     * Replaces any earlier listener; a FilterModel holds one listener, so every list it loads goes
     * to whichever listener was set last.
     */
    public void setFilterListener(InFliterModel listener) {
        mlistener = listener;
    }

    /**
     * Every callback has an empty default body, so a subclass overrides only the lists it
     * requests, and a list whose callback isn't overridden is dropped. Each callback is fed by
     * exactly one method of FilterModel.
     */
    public static abstract class InFliterModel {
        public void updateExhibity(List<YunIndustryEntity> categoryList) {
        }

        public void updateCompanyIndustry(List<YunIndustryEntity> categoryEntityList) {
        }

        public void updateContinent(List<ContinentEntity> continentEntityList) {
        }

        public void updateCountry(List<CountryEntity> countryEntityList) {
        }

        /**
         * Receives the list from region.
         */
        public void updatRegion(List<RegionEntity> regionEntityList) {
        }

        public void updatState(List<StateEntity> stateEntityList) {
        }

        /**
         * Receives the list from city.
         */
        public void updatCity(List<CityEntity> cityEntityList) {
        }

        //会议行业
        public void updateMeeting(List<YunIndustryEntity> yunIndustryEntityList) {

        }
        //资讯行业
        public void updateInfo(List<YunIndustryEntity> yunIndustryEntityList) {

        }
        //资讯分类
        public void updateInfoCategory(List<YunIndustryEntity> categoryEntityList) {

        }
        //招商招展行业
        public void updateMoxingIndustry(List<YunIndustryEntity> categoryEntityList) {

        }
        //招商招展分类
        public void updateMoxingCategory(List<YunIndustryEntity> categoryEntityList) {

        }
        //招展开口单位
        public void updateOpeningSize(List<SingleCategoryEntity> categoryEntityList) {

        }
        //面积单位
        public void updateAreaSize(List<SingleCategoryEntity> categoryEntityList) {

        }

        //设计师分类
        public void updateDesinerCategory(List<YunIndustryEntity> yunIndustryEntityList){

        }
        //工程商分类
        public void updateEngineeringCategory(List<YunIndustryEntity> yunIndustryEntityList){

        }
        //直播行业
        public void updateLiveIndustry(List<YunIndustryEntity> yunIndustryEntityList){

        }
        //直播分类
        public void updateLiveCategory(List<YunIndustryEntity> yunIndustryEntityList){

        }
        //名片分类
        public void updateBusinessCardCategory(List<YunIndustryEntity> yunIndustryEntityList){

        }
        //招标分类
        public void updateTenderCategory(List<YunIndustryEntity> yunIndustryEntityList){

        }
        //商品行业
        public void updateGoodsCategory(List<YunIndustryEntity> yunIndustryEntityList){

        }
        //海报行业
        public void updatePosterIndustry(List<YunIndustryEntity> yunIndustryEntityList){

        }
        //海报场景
        public void updatePosterScene(List<YunIndustryEntity> yunIndustryEntityList){

        }
        //3D行业
        public void updateThreedIndustry(List<YunIndustryEntity> yunIndustryEntityList){

        }
        //招标行业
        public void updateTenderIndustry(List<YunIndustryEntity> yunIndustryEntityList){

        }
    }
}
