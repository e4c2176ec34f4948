package app.di2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.di.ContextModule;

import channels.ChannelRepository;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.live.livetvfree.App;
import com.live.livetvfree.tv.worker.CategorySynchronizer;
import com.live.livetvfree.tv.worker.MediaSynchronizer;
import com.cyleto.data.db.objectbox.model.live.DBChannelDTO;
import com.cyleto.data.db.objectbox.model.live.DBChannelDTOInfo;
import com.cyleto.data.db.objectbox.model.live.DBChannelOrderDTO;
import com.cyleto.data.db.objectbox.model.live.DBChannelOrderDTOInfo;
import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDto;
import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDtoInfo;
import com.cyleto.data.db.objectbox.model.vod.movie.CwMovieDto;
import com.cyleto.data.db.objectbox.model.vod.movie.CwMovieDtoInfo;
import com.cyleto.data.db.objectbox.model.vod.series.CwEpisodeDto;
import com.cyleto.data.db.objectbox.model.vod.series.CwEpisodeDtoInfo;
import com.cyleto.data.db.objectbox.model.vod.series.CwSeasonDto;
import com.cyleto.data.db.objectbox.model.vod.series.CwSeasonDtoEntityInfo;
import com.cyleto.data.db.objectbox.model.vod.series.CwSeriesDto;
import com.cyleto.data.db.objectbox.model.vod.series.CwSeriesDtoEntityInfo;
import com.cyleto.data.remote.di.RemoteModule_ProvideGsonInstanceFactory;
import com.cyleto.data.remote.di.RemoteModule_ProvidePlayerServiceFactory;
import com.cyleto.data.remote.di.RemoteModule_ProvideRetrofitInstanceFactory;
import com.cyleto.data.remote.di.RemoteModule_ProvideServiceApiFactory;
import com.cyleto.data.remote.network.retrofit.PlayerService;
import com.cyleto.data.remote.network.retrofit.ResponseService;

import retrofit2.Retrofit;

import content.ContentRepository;

import contentdata.ContentRepositoryImpl;

import app.datastore.AppDataStore;
import app.datastore.AppDataStoreImpl;

import dispatchers.AppDispatchers;

import app.dispatch.MainDispatcherProvider;

import app.download.DownloadTask;
import app.download.FileLoader;

import app.installer.ApkInstaller;
import app.installer.Installer;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;

import java.util.Set;

import checks.Checks;

import javax.inject.Provider;

import livechannels.LiveChannelRepository;

import login.LoginRepository;

import movies.MoviesUseCase;
import movies.UseCaseWrapper;

import moviesflow.MoviesFlowUseCase;

import moviesrepo.MovieRepository;

import app.favorites.FavoriteOperation;

import app.update.UpdateApi;

import response.repository.ResponseRepositoryImpl;

import app.series.SeriesSource;
import app.series.SeriesUseCase;

import seriesflow.SeriesFlowUseCase;

import series.SeriesRepository;

import app.security.EncryptedPrefs;
import app.security2.LoginKeyManager;
import app.security2.TokenKeyManager;

import worker.AssistedWorkerFactory;
import worker.WorkerCreator;

public final class AppComponent extends AppComponentBase {
    public final AppComponent self = this;
    public final ApplicationContextModule appModule;
    public Provider<Object> categorySynchronizerProvider;
    public Provider<Gson> gsonInstance;
    public Provider<Retrofit.Builder> retrofitInstance;
    public Provider<ResponseService> responseService;
    public Provider<BoxStore> boxStore;
    public Provider<Box<CwMovieDto>> movieBox;
    public Provider<Box<CwSubtitleDto>> subtitleBox;
    public Provider<MovieRepository> movieRepository;
    public Provider<MoviesUseCase> moviesUseCase;
    public Provider<Box<CwSeriesDto>> seriesBox;
    public Provider<Box<CwSeasonDto>> seasonBox;
    public Provider<Box<CwEpisodeDto>> episodeBox;
    public Provider<SeriesRepository> seriesRepository;
    public Provider<SeriesUseCase> seriesUseCases;
    public Provider<AppDataStore> settingsStore;
    public Provider<DispatcherProvider> dispatcherProvider;
    public Provider<Object> mediaSynchronizerProvider;
    public Provider<EncryptedPrefs> localStorage;
    public Provider<Installer> apkInstaller;
    public Provider<FileLoader> fileLoader;
    public Provider<EncryptedPrefs> sharedStorage;
    public Provider<RequestManager> glideInstance;
    public Provider<UpdateApi> responseRepository;
    public Provider<ContentRepository> contentRepository;
    public Provider<PlayerService> playerService;
    public Provider<Box<DBChannelDTO>> channelBox;
    public Provider<Box<DBChannelOrderDTO>> channelOrderBox;
    public Provider<ChannelRepository> channelListDomainUseCase;
    public Provider<LoginRepository> loginRepository;

    public AppComponent(ApplicationContextModule appModule) {
        this.appModule = appModule;
        // SwitchingProvider implements only InstanceProvider and is final, so it is never a
        // CachedProvider or SingleCachedProvider. The check therefore always wraps it in a
        // CachedProvider. The same holds for the media provider below.
        Provider categoryProvider = new SwitchingProvider<>(this, 0);
        this.categorySynchronizerProvider = DoubleCheck.provider(categoryProvider);
        // Each id must match the case in SwitchingProvider.get that builds this field's type. Ids
        // do not follow field order: gson is 6, retrofit 5 and the service 4. The cases read these
        // fields only inside get(), so the assignment order here does not matter as long as
        // nothing calls get() before the constructor returns.
        this.gsonInstance = ScopedProviders.create(this, 6);
        this.retrofitInstance = ScopedProviders.create(this, 5);
        this.responseService = ScopedProviders.create(this, 4);
        this.boxStore = ScopedProviders.create(this, 8);
        this.movieBox = ScopedProviders.create(this, 7);
        this.subtitleBox = ScopedProviders.create(this, 9);
        this.movieRepository = ScopedProviders.create(this, 3);
        this.moviesUseCase = ScopedProviders.create(this, 2);
        this.seriesBox = ScopedProviders.create(this, 12);
        this.seasonBox = ScopedProviders.create(this, 13);
        this.episodeBox = ScopedProviders.create(this, 14);
        this.seriesRepository = ScopedProviders.create(this, 11);
        this.seriesUseCases = ScopedProviders.create(this, 10);
        this.settingsStore = ScopedProviders.create(this, 15);
        this.dispatcherProvider = ScopedProviders.create(this, 16);
        Provider mediaProvider = new SwitchingProvider<>(this, 1);
        this.mediaSynchronizerProvider = DoubleCheck.provider(mediaProvider);
        this.localStorage = ScopedProviders.create(this, 17);
        this.apkInstaller = ScopedProviders.create(this, 18);
        this.fileLoader = ScopedProviders.create(this, 19);
        this.sharedStorage = ScopedProviders.create(this, 20);
        this.glideInstance = ScopedProviders.create(this, 21);
        this.responseRepository = ScopedProviders.create(this, 22);
        this.contentRepository = ScopedProviders.create(this, 23);
        this.playerService = ScopedProviders.create(this, 25);
        this.channelBox = ScopedProviders.create(this, 26);
        this.channelOrderBox = ScopedProviders.create(this, 27);
        this.channelListDomainUseCase = ScopedProviders.create(this, 24);
        this.loginRepository = ScopedProviders.create(this, 28);
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int switchId;

        public SwitchingProvider(AppComponent component, int switchId) {
            this.component = component;
            this.switchId = switchId;
        }

        public static final class CategorySynchronizerFactory implements WorkerCreator {
            @Override
            public final ListenableWorker create(Context context, WorkerParameters params) {
                // This creator receives only the context and parameters and takes nothing from the
                // component.
                return new CategorySynchronizer(context, params);
            }
        }

        @Override
        public final T get() {
            // Dependencies are resolved through the component's fields rather than passed in. For
            // example, responseService (4) calls retrofitInstance (5), which calls gsonInstance
            // (6).
            switch (this.switchId) {
                case 0:
                    return (T) new CategorySynchronizerFactory();
                case 1:
                    return (T) new WorkerCreator() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters params) {
                            // The four dependencies are fetched on every create call, not when
                            // this creator is built.
                            return new MediaSynchronizer(context, params, SwitchingProvider.this.component.moviesUseCase.get(), SwitchingProvider.this.component.seriesUseCases.get(), SwitchingProvider.this.component.settingsStore.get(), SwitchingProvider.this.component.dispatcherProvider.get());
                        }
                    };
                case 2: {
                    // All six operations share one repository. The constructor argument order is
                    // fixed: operations 2, 3 and 1, then the two RepositoryOperations, then
                    // operation 0. Reordering them hands operations to the wrong parameters.
                    MovieRepository repository = this.component.movieRepository.get();
                    Checks.checkParameterNotNull(repository, "repository");
                    UseCaseWrapper movieOperation2 = new UseCaseWrapper(repository, 2);
                    UseCaseWrapper movieOperation3 = new UseCaseWrapper(repository, 3);
                    UseCaseWrapper movieOperation1 = new UseCaseWrapper(repository, 1);
                    FavoriteOperation repositoryOperation0 = new FavoriteOperation(repository, 0);
                    FavoriteOperation repositoryOperation1 = new FavoriteOperation(repository, 1);
                    UseCaseWrapper movieOperation0 = new UseCaseWrapper(repository, 0);
                    return (T) new MoviesUseCase(movieOperation2, movieOperation3, movieOperation1, repositoryOperation0, repositoryOperation1, movieOperation0);
                }
                case 3: {
                    // This case serves the movieRepository field (id 3), so callers of
                    // movieRepository receive a MoviesFlowUseCase.
                    ResponseService service = this.component.responseService.get();
                    Box<CwMovieDto> movieBox = this.component.movieBox.get();
                    Box<CwSubtitleDto> subtitleBox = this.component.subtitleBox.get();
                    // The null checks run only after all three gets, so every dependency is
                    // already resolved before any is checked.
                    Checks.checkParameterNotNull(service, "service");
                    Checks.checkParameterNotNull(movieBox, "movieBox");
                    Checks.checkParameterNotNull(subtitleBox, "subtitleBox");
                    return (T) new MoviesFlowUseCase(service, movieBox, subtitleBox);
                }
                case 4:
                    return (T) RemoteModule_ProvideServiceApiFactory.provideServiceApi(this.component.retrofitInstance.get());
                case 5:
                    return (T) RemoteModule_ProvideRetrofitInstanceFactory.provideRetrofitInstance(this.component.gsonInstance.get());
                case 6:
                    return (T) RemoteModule_ProvideGsonInstanceFactory.provideGsonInstance();
                case 7: {
                    // Every box case reads the store through the boxStore field, so all boxes come
                    // from whatever that provider returns. The store itself is opened in case 8.
                    BoxStore store = this.component.boxStore.get();
                    Checks.checkParameterNotNull(store, "boxStore");
                    return (T) store.boxFor(CwMovieDto.class);
                }
                case 8: {
                    // Describes the database schema and opens the store under <filesDir>/objectbox
                    Context eagerContext = ContextModule.provideContext(this.component.appModule);
                    ModelBuilder modelBuilder = new ModelBuilder();
                    // lastEntityId and lastEntityUid must equal the highest entity id and its uid
                    // in the model. Here that is 8, with the same uid given to DBChannelOrderDTO
                    // below. A new entity takes id 9 with a fresh uid, and both fields move up to
                    // it.
                    modelBuilder.lastEntityId(8, 2017982458033171157L);
                    // The same rule applies to indexes. 9 is the index of
                    // DBChannelOrderDTO.categoryId, the highest indexId set below, and the uid
                    // must match that call. Index id 1 is not given to any property here.
                    modelBuilder.lastIndexId(9, 5054983659559988738L);
                    // None of the properties below carries a relation id, so these values are not
                    // derived from them.
                    modelBuilder.lastRelationId(9, 5186230694181449045L);
                    ModelBuilder.EntityBuilder episodeEntity = modelBuilder.entity("CwEpisodeDto");
                    episodeEntity.id(1, 4415476422034078494L);
                    // lastPropertyId names the highest property id together with its uid, here
                    // duration's 11. Every entity below keeps this pairing, so adding a property
                    // means a new, higher id and updating this call to match it.
                    episodeEntity.lastPropertyId(11, 4578504966311444711L);
                    episodeEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
                    // Property ids need not be contiguous or follow declaration order: boxId is 7
                    // here, and 1, 4, 5, 6 and 8 are unused. The code keeps only uniqueness within
                    // the entity and the lastPropertyId bound.
                    ModelBuilder.PropertyBuilder episodeBoxId = episodeEntity.property("boxId", null, null, 6);
                    episodeBoxId.id(7, 5994262018172285820L);
                    episodeBoxId.flags(1);
                    episodeEntity.property("episode", null, null, 5).id(2, 462023744670402901L);
                    episodeEntity.property("link", null, null, 9).id(3, 8542159663105709001L);
                    episodeEntity.property("position", null, null, 6).id(10, 9134519339291347045L);
                    episodeEntity.property("duration", null, null, 6).id(11, 4578504966311444711L);
                    // The stored column is seasonDtoId, pointing at CwSeasonDto and exposed as
                    // seasonDto. It carries its own index with id 4.
                    ModelBuilder.PropertyBuilder episodeSeason = episodeEntity.property("seasonDtoId", "CwSeasonDto", "seasonDto", 11);
                    episodeSeason.id(9, 3168215790370148230L);
                    // Every indexed property below gets its flags and then its index id the same
                    // way.
                    episodeSeason.flags(1544);
                    episodeSeason.indexId(4, 2265815913623177190L);
                    episodeEntity.entityDone();
                    ModelBuilder.EntityBuilder movieEntity = modelBuilder.entity("CwMovieDto");
                    movieEntity.id(3, 1357402991329369113L);
                    movieEntity.lastPropertyId(17, 2904473594681024560L);
                    // Property ids 12 to 14 are absent for movies. lastPropertyId is 17, so a new
                    // property starts at 18.
                    ModelBuilder.PropertyBuilder movieBoxId = movieEntity.property("boxId", null, null, 6);
                    movieBoxId.id(1, 4079563594626217954L);
                    movieBoxId.flags(1);
                    movieEntity.property("url", null, null, 9).id(2, 8324725858690840416L);
                    movieEntity.property("description", null, null, 9).id(3, 6886598093497244596L);
                    movieEntity.property("favorite", null, null, 1).id(4, 5645265417043580094L);
                    movieEntity.property("genre", null, null, 9).id(5, 543541276254555702L);
                    // This string id is separate from the boxId key and has its own index with id
                    // 2. The series entity uses the same layout with index 3.
                    ModelBuilder.PropertyBuilder movieId = movieEntity.property("id", null, null, 9);
                    movieId.id(6, 1965306303550945060L);
                    movieId.flags(2080);
                    movieId.indexId(2, 5021476204258600784L);
                    movieEntity.property("name", null, null, 9).id(7, 450878678045343834L);
                    movieEntity.property("cover", null, null, 9).id(8, 7097779383396750472L);
                    movieEntity.property("trailer", null, null, 9).id(9, 7334229866212806007L);
                    movieEntity.property("poster", null, null, 9).id(10, 1412909413426789496L);
                    movieEntity.property("thumbnail", null, null, 9).id(11, 746027422499267365L);
                    movieEntity.property("lastWatchedTime", null, null, 6).id(17, 2904473594681024560L);
                    movieEntity.property("position", null, null, 6).id(15, 8090518311231183604L);
                    movieEntity.property("duration", null, null, 6).id(16, 3476700830416091034L);
                    movieEntity.entityDone();
                    ModelBuilder.EntityBuilder seasonEntity = modelBuilder.entity("CwSeasonDto");
                    seasonEntity.id(4, 8682226853368892536L);
                    seasonEntity.lastPropertyId(3, 8670662025154661076L);
                    seasonEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
                    ModelBuilder.PropertyBuilder seasonBoxId = seasonEntity.property("boxId", null, null, 6);
                    seasonBoxId.id(1, 8674454336595213818L);
                    seasonBoxId.flags(1);
                    seasonEntity.property("seasonNumber", null, null, 5).id(2, 5669559237850589116L);
                    ModelBuilder.PropertyBuilder seasonSeries = seasonEntity.property("seriesDtoId", "CwSeriesDto", "seriesDto", 11);
                    seasonSeries.id(3, 8670662025154661076L);
                    seasonSeries.flags(1544);
                    seasonSeries.indexId(5, 668781288147989828L);
                    seasonEntity.entityDone();
                    ModelBuilder.EntityBuilder seriesEntity = modelBuilder.entity("CwSeriesDto");
                    seriesEntity.id(5, 1617602913987374541L);
                    seriesEntity.lastPropertyId(16, 2652582385519891006L);
                    ModelBuilder.PropertyBuilder seriesBoxId = seriesEntity.property("boxId", null, null, 6);
                    seriesBoxId.id(1, 8618668063285393168L);
                    seriesBoxId.flags(1);
                    seriesEntity.property("season", null, null, 9).id(15, 6424730908231656546L);
                    seriesEntity.property("description", null, null, 9).id(3, 8006385437455663084L);
                    seriesEntity.property("favorite", null, null, 1).id(4, 5903698519419866310L);
                    seriesEntity.property("genre", null, null, 9).id(5, 3375243543078316839L);
                    ModelBuilder.PropertyBuilder seriesId = seriesEntity.property("id", null, null, 9);
                    seriesId.id(6, 5192698091301084637L);
                    seriesId.flags(2080);
                    seriesId.indexId(3, 8030859001731906081L);
                    seriesEntity.property("name", null, null, 9).id(7, 7209375939915071709L);
                    seriesEntity.property("cover", null, null, 9).id(8, 7919557360510768741L);
                    seriesEntity.property("trailer", null, null, 9).id(9, 8700794791530730957L);
                    seriesEntity.property("poster", null, null, 9).id(10, 1954290099723915284L);
                    seriesEntity.property("thumbnail", null, null, 9).id(11, 8796887209920878148L);
                    seriesEntity.property("lastWatchedTime", null, null, 6).id(16, 2652582385519891006L);
                    seriesEntity.entityDone();
                    ModelBuilder.EntityBuilder subtitleEntity = modelBuilder.entity("CwSubtitleDto");
                    subtitleEntity.id(6, 7551601889722783922L);
                    subtitleEntity.lastPropertyId(5, 5898515227542648270L);
                    subtitleEntity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
                    ModelBuilder.PropertyBuilder subtitleBoxId = subtitleEntity.property("boxId", null, null, 6);
                    subtitleBoxId.id(1, 4810503808301435388L);
                    subtitleBoxId.flags(1);
                    subtitleEntity.property("language", null, null, 9).id(2, 3994846033926455311L);
                    subtitleEntity.property("link", null, null, 9).id(3, 4749633728684952376L);
                    // Subtitles have two relation properties, one to an episode and one to a
                    // movie. Each has its own index, 6 and 7.
                    ModelBuilder.PropertyBuilder subtitleEpisode = subtitleEntity.property("episodeDtoId", "CwEpisodeDto", "episodeDto", 11);
                    subtitleEpisode.id(4, 3997166777232937080L);
                    subtitleEpisode.flags(1544);
                    subtitleEpisode.indexId(6, 4721896507763001611L);
                    ModelBuilder.PropertyBuilder subtitleMovie = subtitleEntity.property("movieDtoId", "CwMovieDto", "movieDto", 11);
                    subtitleMovie.id(5, 5898515227542648270L);
                    subtitleMovie.flags(1544);
                    subtitleMovie.indexId(7, 8923119477464634869L);
                    subtitleEntity.entityDone();
                    ModelBuilder.EntityBuilder channelEntity = modelBuilder.entity("DBChannelDTO");
                    channelEntity.id(7, 945219960933683747L);
                    channelEntity.lastPropertyId(16, 3332116128118098126L);
                    // This key property is named id rather than boxId, and its flags differ from
                    // the other entities' key properties.
                    ModelBuilder.PropertyBuilder channelIdProperty = channelEntity.property("id", null, null, 6);
                    channelIdProperty.id(1, 5704906755126934298L);
                    channelIdProperty.flags(129);
                    channelEntity.property("channelId", null, null, 5).id(2, 4598101497021036294L);
                    channelEntity.property("additional", null, null, 9).id(3, 4306124413341164828L);
                    channelEntity.property("channelName", null, null, 9).id(4, 310720306787322658L);
                    channelEntity.property("channelUrl", null, null, 9).id(5, 7276292114304652050L);
                    channelEntity.property("favorite", null, null, 1).id(6, 5723572946348564147L);
                    channelEntity.property("icon", null, null, 9).id(7, 8885684024476503071L);
                    channelEntity.property("language", null, null, 5).id(8, 2864879732239350193L);
                    channelEntity.property("order", null, null, 5).id(9, 7803624559002476184L);
                    channelEntity.property("prefix", null, null, 9).id(10, 1330005997960779298L);
                    channelEntity.property("sub", null, null, 5).id(11, 4595370764909080986L);
                    ModelBuilder.PropertyBuilder channelCategory = channelEntity.property("categoryId", null, null, 5);
                    channelCategory.id(12, 8630562195168991268L);
                    channelCategory.flags(8);
                    channelCategory.indexId(8, 2305052602868312533L);
                    channelEntity.property("timeShift", null, null, 9).id(13, 8232943444823976395L);
                    channelEntity.property("type", null, null, 9).id(14, 1903529660902917093L);
                    channelEntity.property("auth", null, null, 5).id(15, 5067338558591525905L);
                    channelEntity.property("replayDelay", null, null, 6).id(16, 3332116128118098126L);
                    channelEntity.entityDone();
                    ModelBuilder.EntityBuilder channelOrderEntity = modelBuilder.entity("DBChannelOrderDTO");
                    channelOrderEntity.id(8, 2017982458033171157L);
                    channelOrderEntity.lastPropertyId(5, 5323041919981110899L);
                    ModelBuilder.PropertyBuilder channelOrderIdProperty = channelOrderEntity.property("id", null, null, 6);
                    channelOrderIdProperty.id(1, 4091857487693370359L);
                    channelOrderIdProperty.flags(1);
                    channelOrderEntity.property("channelId", null, null, 5).id(2, 1316967507454184150L);
                    ModelBuilder.PropertyBuilder channelOrderCategory = channelOrderEntity.property("categoryId", null, null, 5);
                    channelOrderCategory.id(3, 467323745200543244L);
                    channelOrderCategory.flags(8);
                    channelOrderCategory.indexId(9, 5054983659559988738L);
                    // Unlike categoryId, subCategoryId has flags but no index.
                    ModelBuilder.PropertyBuilder channelOrderSubCategory = channelOrderEntity.property("subCategoryId", null, null, 5);
                    channelOrderSubCategory.id(4, 3277270462816273494L);
                    channelOrderSubCategory.flags(2);
                    channelOrderEntity.property("order", null, null, 5).id(5, 5323041919981110899L);
                    channelOrderEntity.entityDone();
                    // The model is written with the database name "default", model version 2 and version 1.
                    byte[] model = modelBuilder.build();
                    BoxStoreBuilder storeBuilder = new BoxStoreBuilder(model);
                    storeBuilder.entity(CwEpisodeDtoInfo.INSTANCE);
                    storeBuilder.entity(CwMovieDtoInfo.INSTANCE);
                    storeBuilder.entity(CwSeasonDtoEntityInfo.__INSTANCE);
                    storeBuilder.entity(CwSeriesDtoEntityInfo.__INSTANCE);
                    storeBuilder.entity(CwSubtitleDtoInfo.INSTANCE);
                    storeBuilder.entity(DBChannelDTOInfo.INSTANCE);
                    storeBuilder.entity(DBChannelOrderDTOInfo.INSTANCE);
                    // The store opens under <filesDir>/objectbox/objectbox of the application context.
                    storeBuilder.androidContext(eagerContext);
                    return (T) storeBuilder.build();
                }
                case 9: {
                    BoxStore store = this.component.boxStore.get();
                    Checks.checkParameterNotNull(store, "boxStore");
                    return (T) store.boxFor(CwSubtitleDto.class);
                }
                case 10: {
                    SeriesRepository repository2 = this.component.seriesRepository.get();
                    Checks.checkParameterNotNull(repository2, "repository");
                    // As with movies, the argument order is fixed: operations 3, 4, 2 and 1, the
                    // two RepositoryOperations, then operation 0.
                    SeriesSource seriesOperation3 = new SeriesSource(repository2, 3);
                    SeriesSource seriesOperation4 = new SeriesSource(repository2, 4);
                    SeriesSource seriesOperation2 = new SeriesSource(repository2, 2);
                    SeriesSource seriesOperation1 = new SeriesSource(repository2, 1);
                    FavoriteOperation repositoryOperation0 = new FavoriteOperation(repository2, 0);
                    FavoriteOperation repositoryOperation1 = new FavoriteOperation(repository2, 1);
                    SeriesSource seriesOperation0 = new SeriesSource(repository2, 0);
                    return (T) new SeriesUseCase(seriesOperation3, seriesOperation4, seriesOperation2, seriesOperation1, repositoryOperation0, repositoryOperation1, seriesOperation0);
                }
                case 11: {
                    // This case serves the seriesRepository field (id 11), so callers of
                    // seriesRepository receive a SeriesFlowUseCase. The subtitle box is shared
                    // with the movie case.
                    ResponseService service = this.component.responseService.get();
                    Box<CwSeriesDto> seriesBox = this.component.seriesBox.get();
                    Box<CwSeasonDto> seasonBox = this.component.seasonBox.get();
                    Box<CwEpisodeDto> episodeBox = this.component.episodeBox.get();
                    Box<CwSubtitleDto> subtitleBox = this.component.subtitleBox.get();
                    Checks.checkParameterNotNull(service, "service");
                    Checks.checkParameterNotNull(seriesBox, "seriesBox");
                    Checks.checkParameterNotNull(seasonBox, "seasonBox");
                    Checks.checkParameterNotNull(episodeBox, "episodeBox");
                    Checks.checkParameterNotNull(subtitleBox, "subtitleBox");
                    return (T) new SeriesFlowUseCase(service, seriesBox, seasonBox, episodeBox, subtitleBox);
                }
                case 12: {
                    BoxStore store = this.component.boxStore.get();
                    Checks.checkParameterNotNull(store, "boxStore");
                    return (T) store.boxFor(CwSeriesDto.class);
                }
                case 13: {
                    BoxStore store = this.component.boxStore.get();
                    Checks.checkParameterNotNull(store, "boxStore");
                    return (T) store.boxFor(CwSeasonDto.class);
                }
                case 14: {
                    BoxStore store = this.component.boxStore.get();
                    Checks.checkParameterNotNull(store, "boxStore");
                    return (T) store.boxFor(CwEpisodeDto.class);
                }
                case 15: {
                    Context eagerContext = ContextModule.provideContext(this.component.appModule);
                    return (T) new AppDataStoreImpl(eagerContext);
                }
                case 16:
                    return (T) new MainDispatcherProvider();
                case 17: {
                    Context eagerContext2 = ContextModule.provideContext(this.component.appModule);
                    return (T) new LoginKeyManager(eagerContext2);
                }
                case 18:
                    return (T) new ApkInstaller();
                case 19:
                    return (T) new DownloadTask();
                case 20: {
                    Context eagerContext3 = ContextModule.provideContext(this.component.appModule);
                    return (T) new TokenKeyManager(eagerContext3);
                }
                case 21: {
                    // The request manager is built from the context provided by the module. A null
                    // result is rejected before it is returned.
                    RequestManager requestManager = Glide.with(ContextModule.provideContext(this.component.appModule));
                    Checks.checkExpressionNotNull(requestManager, "with(context)");
                    return (T) requestManager;
                }
                case 22: {
                    ResponseService service = this.component.responseService.get();
                    Checks.checkParameterNotNull(service, "responseService");
                    return (T) new ResponseRepositoryImpl(service);
                }
                case 23: {
                    ResponseService service = this.component.responseService.get();
                    Checks.checkParameterNotNull(service, "service");
                    return (T) new ContentRepositoryImpl(service);
                }
                case 24: {
                    ResponseService service = this.component.responseService.get();
                    // playerService (25) is fetched alongside responseService (4). Both come from
                    // the component fields, so a change to either provider reaches this
                    // repository.
                    PlayerService playerService = this.component.playerService.get();
                    Box<DBChannelDTO> channelBox = this.component.channelBox.get();
                    Box<DBChannelOrderDTO> channelOrderBox = this.component.channelOrderBox.get();
                    Checks.checkParameterNotNull(service, "responseService");
                    Checks.checkParameterNotNull(playerService, "playerService");
                    Checks.checkParameterNotNull(channelBox, "channelBox");
                    Checks.checkParameterNotNull(channelOrderBox, "channelOrderBox");
                    return (T) new LiveChannelRepository(service, playerService, channelBox, channelOrderBox);
                }
                case 25:
                    // PlayerService is built from gson directly, not from the retrofitInstance
                    // builder that ResponseService uses.
                    return (T) RemoteModule_ProvidePlayerServiceFactory.providePlayerService(this.component.gsonInstance.get());
                case 26: {
                    BoxStore store = this.component.boxStore.get();
                    Checks.checkParameterNotNull(store, "boxStore");
                    return (T) store.boxFor(DBChannelDTO.class);
                }
                case 27: {
                    BoxStore store = this.component.boxStore.get();
                    Checks.checkParameterNotNull(store, "boxStore");
                    return (T) store.boxFor(DBChannelOrderDTO.class);
                }
                case 28:
                    return (T) new LoginRepository(this.component.responseService.get());
                default:
                    // Only ids outside 0 to 28 reach here. A new dependency needs both a case here
                    // and a create call in the constructor with the same id.
                    throw new AssertionError(this.switchId);
            }
        }
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public final void inject(App app) {
        Provider<Object> p1 = this.categorySynchronizerProvider;
        Provider<Object> p2 = this.mediaSynchronizerProvider;
        // Both worker creators are required to be present: the map rejects null entries. The keys are the
        // workers' fully qualified class names, so they must change whenever a worker class is
        // moved or renamed.
        ImmutableMap workerCreators = ImmutableMap.of("com.live.livetvfree.tv.worker.CategorySynchronizer", p1,
                "com.live.livetvfree.tv.worker.MediaSynchronizer", p2);
        app.workerFactory = new AssistedWorkerFactory(workerCreators);
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // self always refers to this component, so the subcomponent builder shares this
        // component's providers.
        return new SubcomponentBuilderImpl(this.self);
    }
}
