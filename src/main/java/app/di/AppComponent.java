/*
 * Wires the application's object graph by hand. The constructor gives each dependency field an
 * InstanceProvider, and most of them share the class SwitchingProvider, whose get builds the
 * requested object by a numeric id and pulls that object's own inputs from the component's other
 * fields, so a request walks down the graph only when a value is asked for. The network chain runs
 * from the JSON mapper to the REST client builder to the response service. The storage chain opens
 * a BoxStore and takes one box per entity from it, and the repositories and use cases sit on both
 * chains. inject hands the App a worker factory holding the two worker creators, and
 * newSubcomponentBuilder passes this component on to child builders.
 */
package app.di;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import appcontext.AppContextProvider;

import appmodule.AppContextModule;

import builders.SubcomponentBuilder;

import cache.CachedProvider;
import cache.SingleCachedProvider;

import channels.ChannelRepository;

import checks.Checks;

import collect.ArrayBackedMap;
import collect.ArrayBackedSet;
import collect.BaseSet;
import collect.EntryChecks;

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
import com.cyleto.data.db.objectbox.model.vod.series.CwSeasonDtoInfo;
import com.cyleto.data.db.objectbox.model.vod.series.CwSeriesDto;
import com.cyleto.data.db.objectbox.model.vod.series.CwSeriesDtoInfo;
import com.cyleto.data.remote.di.RemoteModule_ProvideGsonInstanceFactory;
import com.cyleto.data.remote.di.RemoteModule_ProvidePlayerServiceFactory;
import com.cyleto.data.remote.di.RemoteModule_ProvideRetrofitInstanceFactory;
import com.cyleto.data.remote.di.RemoteModule_ProvideServiceApiFactory;
import com.cyleto.data.remote.network.retrofit.PlayerService;
import com.cyleto.data.remote.network.retrofit.ResponseService;

import content.ContentRepository;

import contentdata.ContentRepositoryImpl;

import app.datastore.AppDataStore;
import app.datastore.AppDataStoreImpl;

import dispatch.DispatcherProvider;

import app.dispatch.MainDispatcherProvider;

import app.download.DownloadTask;
import app.download.FileLoader;

import flatbuf.TableBufferBuilder;

import http.RestClient;

import idstruct.IdUidStruct;

import app.installer.ApkInstaller;
import app.installer.Installer;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Set;

import json.JsonMapper;

import livechannels.LiveChannelRepository;

import login.LoginRepository;

import movies.MovieOperation;
import movies.MoviesUseCase;

import moviesflow.MoviesFlowUseCase;

import moviesrepo.MovieRepository;

import objectstore.EntityBox;
import objectstore.ModelSchemaBuilder;
import objectstore.StoreBuilder;

import provider.InstanceProvider;

import repoops.RepositoryOperation;

import response.ResponseRepository;

import response.repository.ResponseRepositoryImpl;

import series.SeriesOperation;
import app.series.SeriesUseCases;

import seriesflow.SeriesFlowUseCase;

import series.SeriesRepository;

import storage.Storage;

import storageimpl.LocalStorage;
import storageimpl.SharedStorage;

import worker.AssistedWorkerFactory;
import worker.WorkerCreator;

/**
 * Overrides getBooleanSet, inject and newSubcomponentBuilder from AppComponentBase; all its state
 * is the provider fields, each assigned once in the constructor.
 */
public final class AppComponent extends AppComponentBase {
    /**
     * Reference to this component that newSubcomponentBuilder hands to SubcomponentBuilderImpl.
     */
    public final AppComponent self = this;
    /**
     * Source of the Android Context: cases 8, 15, 17, 20 and 21 of SwitchingProvider.get pass it
     * to AppContextProvider.provide.
     */
    public final AppContextModule appModule;
    /**
     * Typed as Object because it holds a WorkerCreator; inject puts it in the worker map under the
     * category synchronizer's class name.
     */
    public InstanceProvider<Object> categorySynchronizerProvider;
    public InstanceProvider<JsonMapper> gsonInstance;
    public InstanceProvider<RestClient.Builder> retrofitInstance;
    public InstanceProvider<ResponseService> responseService;
    public InstanceProvider<BoxStore> boxStore;
    /**
     * Movie and subtitle boxes, each taken from the store in boxStore; the subtitle box also feeds
     * the series chain at id 11.
     */
    public InstanceProvider<EntityBox<CwMovieDto>> movieBox;
    public InstanceProvider<EntityBox<CwSubtitleDto>> subtitleBox;
    /**
     * Case 3 fills this with a MoviesFlowUseCase built from the response service and the movie and
     * subtitle boxes.
     */
    public InstanceProvider<MovieRepository> movieRepository;
    public InstanceProvider<MoviesUseCase> moviesUseCase;
    public InstanceProvider<EntityBox<CwSeriesDto>> seriesBox;
    public InstanceProvider<EntityBox<CwSeasonDto>> seasonBox;
    public InstanceProvider<EntityBox<CwEpisodeDto>> episodeBox;
    /**
     * Case 11 fills this with a SeriesFlowUseCase built over the response service and the series,
     * season, episode and subtitle boxes.
     */
    public InstanceProvider<SeriesRepository> seriesRepository;
    public InstanceProvider<SeriesUseCases> seriesUseCases;
    /**
     * Case 15 builds this from the app Context; the media worker creator reads it each time it
     * creates a worker.
     */
    public InstanceProvider<AppDataStore> settingsStore;
    public InstanceProvider<DispatcherProvider> dispatcherProvider;
    /**
     * Holds the media worker creator; like the category provider it is typed as Object so inject
     * can store both in one map.
     */
    public InstanceProvider<Object> mediaSynchronizerProvider;
    /**
     * Two Storage providers from the app Context: local storage at id 17 and shared storage at id
     * 20.
     */
    public InstanceProvider<Storage> localStorage;
    public InstanceProvider<Installer> apkInstaller;
    public InstanceProvider<FileLoader> fileLoader;
    public InstanceProvider<Storage> sharedStorage;
    public InstanceProvider<RequestManager> glideInstance;
    public InstanceProvider<ResponseRepository> responseRepository;
    public InstanceProvider<ContentRepository> contentRepository;
    public InstanceProvider<PlayerService> playerService;
    public InstanceProvider<EntityBox<DBChannelDTO>> channelBox;
    public InstanceProvider<EntityBox<DBChannelOrderDTO>> channelOrderBox;
    /**
     * Case 24 fills this with a LiveChannelRepository; liveChannelRepository below is the same
     * provider object.
     */
    public InstanceProvider<ChannelRepository> channelListDomainUseCase;
    public InstanceProvider<LoginRepository> loginRepository;
    // ViewModelFactory reads four of the providers above under other names; each name holds the
    // same provider object, so the view models share the component's single instances.
    public InstanceProvider<DispatcherProvider> timeProvider;
    public InstanceProvider<MoviesUseCase> categoryUseCase;
    public InstanceProvider<SeriesUseCases> liveChannelUseCase;
    public InstanceProvider<ChannelRepository> liveChannelRepository;

    public AppComponent(AppContextModule appModule) {
        this.appModule = appModule;
        // Raw type, so one object can go into the InstanceProvider<Object> field; id 0 yields the
        // category worker creator.
        InstanceProvider categoryProvider = new SwitchingProvider<>(this, 0);
        Object uninitialized = CachedProvider.UNINITIALIZED;
        // Wraps the provider in CachedProvider unless it already is a CachedProvider or
        // SingleCachedProvider; SwitchingProvider is final and is neither, so the wrap always
        // happens here.
        this.categorySynchronizerProvider = !(categoryProvider instanceof CachedProvider) && !(categoryProvider instanceof SingleCachedProvider) ? new CachedProvider<>(categoryProvider) : categoryProvider;
        // The number passed with this component pairs with the case in SwitchingProvider.get that
        // builds the same type, here 6 for the JSON mapper; ids are not in field order, so a new
        // dependency needs both a new case and a matching id here.
        this.gsonInstance = ScopedProviders.create(this, 6);
        this.retrofitInstance = ScopedProviders.create(this, 5);
        this.responseService = ScopedProviders.create(this, 4);
        // Id 8 opens the store; the boxes at ids 7, 9, 12, 13, 14, 26 and 27 all read this field
        // when asked for a value, so it must be assigned before any of them is resolved.
        this.boxStore = ScopedProviders.create(this, 8);
        this.movieBox = ScopedProviders.create(this, 7);
        this.subtitleBox = ScopedProviders.create(this, 9);
        this.movieRepository = ScopedProviders.create(this, 3);
        // Asking moviesUseCase (id 2) for a value calls movieRepository (id 3), which asks
        // responseService (4), which asks retrofitInstance (5), which asks gsonInstance (6); the
        // chain is resolved from the bottom up.
        this.moviesUseCase = ScopedProviders.create(this, 2);
        this.seriesBox = ScopedProviders.create(this, 12);
        this.seasonBox = ScopedProviders.create(this, 13);
        this.episodeBox = ScopedProviders.create(this, 14);
        this.seriesRepository = ScopedProviders.create(this, 11);
        this.seriesUseCases = ScopedProviders.create(this, 10);
        this.settingsStore = ScopedProviders.create(this, 15);
        this.dispatcherProvider = ScopedProviders.create(this, 16);
        // Id 1 yields the media worker creator, wrapped the same way as the category one.
        InstanceProvider mediaProvider = new SwitchingProvider<>(this, 1);
        this.mediaSynchronizerProvider = !(mediaProvider instanceof CachedProvider) && !(mediaProvider instanceof SingleCachedProvider) ? new CachedProvider<>(mediaProvider) : mediaProvider;
        this.localStorage = ScopedProviders.create(this, 17);
        this.apkInstaller = ScopedProviders.create(this, 18);
        this.fileLoader = ScopedProviders.create(this, 19);
        this.sharedStorage = ScopedProviders.create(this, 20);
        this.glideInstance = ScopedProviders.create(this, 21);
        this.responseRepository = ScopedProviders.create(this, 22);
        this.contentRepository = ScopedProviders.create(this, 23);
        // Id 25 builds the player service straight from the JSON mapper rather than from the REST
        // client builder used at id 4.
        this.playerService = ScopedProviders.create(this, 25);
        this.channelBox = ScopedProviders.create(this, 26);
        this.channelOrderBox = ScopedProviders.create(this, 27);
        // Id 24 reads responseService, playerService, channelBox and channelOrderBox when it is
        // resolved.
        this.channelListDomainUseCase = ScopedProviders.create(this, 24);
        // The login repository AuthViewModel takes has no SwitchingProvider id; it is built once,
        // on first use, from the response service.
        this.loginRepository = new CachedProvider<>(() -> new LoginRepository(this.responseService.get()));
        this.timeProvider = this.dispatcherProvider;
        this.categoryUseCase = this.moviesUseCase;
        this.liveChannelUseCase = this.seriesUseCases;
        this.liveChannelRepository = this.channelListDomainUseCase;
    }

    /**
     * One class serves every id: get switches on switchId and produces the matching object on each
     * call, reading its inputs through the component's fields; holding a single instance is left
     * to the provider wrapping it.
     */
    public static final class SwitchingProvider<T> implements InstanceProvider<T> {
        public final AppComponent component;
        public final int switchId;

        public SwitchingProvider(AppComponent component, int switchId) {
            this.component = component;
            this.switchId = switchId;
        }

        /**
         * Creator for the category worker; it needs nothing from the graph beyond the context and
         * parameters WorkManager passes to create.
         */
        public static final class CategorySynchronizerFactory implements WorkerCreator {
            @Override
            public final ListenableWorker create(Context context, WorkerParameters params) {
                return new CategorySynchronizer(context, params);
            }
        }

        @Override
        public final T get() {
            // An id outside 0 to 27 falls to default and throws an AssertionError carrying that
            // id.
            switch (this.switchId) {
                case 0:
                    return (T) new CategorySynchronizerFactory();
                case 1:
                    // The four dependencies are fetched from the component each time a worker is
                    // created, not when this creator is built, so building the creator reaches
                    // neither the network chain nor the store.
                    return (T) new WorkerCreator() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters params) {
                            return new MediaSynchronizer(context, params, SwitchingProvider.this.component.moviesUseCase.get(), SwitchingProvider.this.component.seriesUseCases.get(), SwitchingProvider.this.component.settingsStore.get(), SwitchingProvider.this.component.dispatcherProvider.get());
                        }
                    };
                case 2: {
                    // The repository is fetched and null-checked once, then shared by all six
                    // operations.
                    MovieRepository repository = this.component.movieRepository.get();
                    Checks.checkParameterNotNull(repository, "repository");
                    // Each operation wraps the same repository together with an int; the use case
                    // constructor is positional, so the argument order (movie operations 2, 3 and
                    // 1, the two repository operations, then movie operation 0) decides which
                    // operation fills which slot.
                    MovieOperation movieOperation2 = new MovieOperation(repository, 2);
                    MovieOperation movieOperation3 = new MovieOperation(repository, 3);
                    MovieOperation movieOperation1 = new MovieOperation(repository, 1);
                    RepositoryOperation repositoryOperation0 = new RepositoryOperation(repository, 0);
                    RepositoryOperation repositoryOperation1 = new RepositoryOperation(repository, 1);
                    MovieOperation movieOperation0 = new MovieOperation(repository, 0);
                    return (T) new MoviesUseCase(movieOperation2, movieOperation3, movieOperation1, repositoryOperation0, repositoryOperation1, movieOperation0);
                }
                case 3: {
                    // Resolving these three inputs reaches the network chain through id 4 and the
                    // store through ids 7 and 9.
                    ResponseService service = this.component.responseService.get();
                    EntityBox<CwMovieDto> movieBox = this.component.movieBox.get();
                    EntityBox<CwSubtitleDto> subtitleBox = this.component.subtitleBox.get();
                    Checks.checkParameterNotNull(service, "service");
                    Checks.checkParameterNotNull(movieBox, "movieBox");
                    Checks.checkParameterNotNull(subtitleBox, "subtitleBox");
                    return (T) new MoviesFlowUseCase(service, movieBox, subtitleBox);
                }
                case 4:
                    // The response service is made from the REST client builder of id 5, which in
                    // turn needs the JSON mapper of id 6.
                    return (T) RemoteModule_ProvideServiceApiFactory.provideServiceApi(this.component.retrofitInstance.get());
                case 5:
                    return (T) RemoteModule_ProvideRetrofitInstanceFactory.provideRetrofitInstance(this.component.gsonInstance.get());
                case 6:
                    // Id 6 takes no inputs, so it ends every network chain.
                    return (T) RemoteModule_ProvideGsonInstanceFactory.provideGsonInstance();
                case 7: {
                    BoxStore store = this.component.boxStore.get();
                    Checks.checkParameterNotNull(store, "boxStore");
                    // Each box case fetches the store, checks it for null and asks boxFor for one
                    // entity class; ids 9, 12, 13, 14, 26 and 27 repeat this for the other
                    // classes.
                    return (T) store.boxFor(CwMovieDto.class);
                }
                case 8: {
                    // Describes the database schema and opens the store under <filesDir>/objectbox
                    Context eagerContext = AppContextProvider.provide(this.component.appModule);
                    ModelSchemaBuilder modelBuilder = new ModelSchemaBuilder();
                    // These last-used ids and uids stay on the builder until the model table is
                    // written; lastEntityId 8 with its uid equals the id and uid given to
                    // DBChannelOrderDTO, the highest entity below.
                    modelBuilder.lastEntityId = 8;
                    modelBuilder.lastEntityUid = 2017982458033171157L;
                    // lastIndexId 9 with its uid equals the index declared on
                    // DBChannelOrderDTO.categoryId, the highest of the index ids 2 to 9 used in
                    // this schema.
                    modelBuilder.lastIndexId = 9;
                    modelBuilder.lastIndexUid = 5054983659559988738L;
                    modelBuilder.lastRelationId = 9;
                    modelBuilder.lastRelationUid = 5186230694181449045L;
                    // Entities are described one at a time: each EntityBuilder gets its id and
                    // uid, its last property id, its properties, then entityDone before the next
                    // EntityBuilder is created.
                    ModelSchemaBuilder.EntityBuilder episodeEntity = modelBuilder.new EntityBuilder("CwEpisodeDto");
                    episodeEntity.id(1, 4415476422034078494L);
                    // The last property id pairs with the highest property: 11 and its uid are
                    // repeated on duration below.
                    episodeEntity.lastPropertyId(11, 4578504966311444711L);
                    episodeEntity.useNoArgConstructor();
                    // Each property call takes a name, a target entity and relation name (both
                    // null for plain values) and an int; id then pairs a property id with its uid.
                    ModelSchemaBuilder.PropertyBuilder episodeBoxId = episodeEntity.property("boxId", null, null, 6);
                    episodeBoxId.id(7, 5994262018172285820L);
                    episodeBoxId.setFlags(1);
                    episodeEntity.property("episode", null, null, 5).id(2, 462023744670402901L);
                    episodeEntity.property("link", null, null, 9).id(3, 8542159663105709001L);
                    episodeEntity.property("position", null, null, 6).id(10, 9134519339291347045L);
                    episodeEntity.property("duration", null, null, 6).id(11, 4578504966311444711L);
                    // A relation property names its target entity and relation field; seasonDtoId
                    // points at CwSeasonDto and gets index id 4.
                    ModelSchemaBuilder.PropertyBuilder episodeSeason = episodeEntity.property("seasonDtoId", "CwSeasonDto", "seasonDto", 11);
                    episodeSeason.id(9, 3168215790370148230L);
                    // checkNotFinished runs before flags is written directly and before indexId is
                    // attached.
                    episodeSeason.checkNotFinished();
                    episodeSeason.flags = 1544;
                    episodeSeason.indexId(4, 2265815913623177190L);
                    episodeEntity.entityDone();
                    // Movie property ids jump from 11 to 15; lastPropertyId 17 matches
                    // lastWatchedTime, which is declared before position and duration, so
                    // declaration order does not follow id order.
                    ModelSchemaBuilder.EntityBuilder movieEntity = modelBuilder.new EntityBuilder("CwMovieDto");
                    movieEntity.id(3, 1357402991329369113L);
                    movieEntity.lastPropertyId(17, 2904473594681024560L);
                    ModelSchemaBuilder.PropertyBuilder movieBoxId = movieEntity.property("boxId", null, null, 6);
                    movieBoxId.id(1, 4079563594626217954L);
                    movieBoxId.setFlags(1);
                    movieEntity.property("url", null, null, 9).id(2, 8324725858690840416L);
                    movieEntity.property("description", null, null, 9).id(3, 6886598093497244596L);
                    movieEntity.property("favorite", null, null, 1).id(4, 5645265417043580094L);
                    movieEntity.property("genre", null, null, 9).id(5, 543541276254555702L);
                    // The string id property is indexed under index id 2; the series id property
                    // below follows the same steps with index id 3.
                    ModelSchemaBuilder.PropertyBuilder movieId = movieEntity.property("id", null, null, 9);
                    movieId.id(6, 1965306303550945060L);
                    movieId.checkNotFinished();
                    movieId.flags = 2080;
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
                    // Seasons use the no-arg constructor and carry one relation, to CwSeriesDto,
                    // indexed under id 5; lastPropertyId 3 matches that relation.
                    ModelSchemaBuilder.EntityBuilder seasonEntity = modelBuilder.new EntityBuilder("CwSeasonDto");
                    seasonEntity.id(4, 8682226853368892536L);
                    seasonEntity.lastPropertyId(3, 8670662025154661076L);
                    seasonEntity.useNoArgConstructor();
                    ModelSchemaBuilder.PropertyBuilder seasonBoxId = seasonEntity.property("boxId", null, null, 6);
                    seasonBoxId.id(1, 8674454336595213818L);
                    seasonBoxId.setFlags(1);
                    seasonEntity.property("seasonNumber", null, null, 5).id(2, 5669559237850589116L);
                    ModelSchemaBuilder.PropertyBuilder seasonSeries = seasonEntity.property("seriesDtoId", "CwSeriesDto", "seriesDto", 11);
                    seasonSeries.id(3, 8670662025154661076L);
                    seasonSeries.checkNotFinished();
                    seasonSeries.flags = 1544;
                    seasonSeries.indexId(5, 668781288147989828L);
                    seasonEntity.entityDone();
                    // Series property ids skip 2 and 12 to 14; season takes 15 and lastWatchedTime
                    // takes 16, which matches lastPropertyId.
                    ModelSchemaBuilder.EntityBuilder seriesEntity = modelBuilder.new EntityBuilder("CwSeriesDto");
                    seriesEntity.id(5, 1617602913987374541L);
                    seriesEntity.lastPropertyId(16, 2652582385519891006L);
                    ModelSchemaBuilder.PropertyBuilder seriesBoxId = seriesEntity.property("boxId", null, null, 6);
                    seriesBoxId.id(1, 8618668063285393168L);
                    seriesBoxId.setFlags(1);
                    seriesEntity.property("season", null, null, 9).id(15, 6424730908231656546L);
                    seriesEntity.property("description", null, null, 9).id(3, 8006385437455663084L);
                    seriesEntity.property("favorite", null, null, 1).id(4, 5903698519419866310L);
                    seriesEntity.property("genre", null, null, 9).id(5, 3375243543078316839L);
                    ModelSchemaBuilder.PropertyBuilder seriesId = seriesEntity.property("id", null, null, 9);
                    seriesId.id(6, 5192698091301084637L);
                    seriesId.checkNotFinished();
                    seriesId.flags = 2080;
                    seriesId.indexId(3, 8030859001731906081L);
                    seriesEntity.property("name", null, null, 9).id(7, 7209375939915071709L);
                    seriesEntity.property("cover", null, null, 9).id(8, 7919557360510768741L);
                    seriesEntity.property("trailer", null, null, 9).id(9, 8700794791530730957L);
                    seriesEntity.property("poster", null, null, 9).id(10, 1954290099723915284L);
                    seriesEntity.property("thumbnail", null, null, 9).id(11, 8796887209920878148L);
                    seriesEntity.property("lastWatchedTime", null, null, 6).id(16, 2652582385519891006L);
                    seriesEntity.entityDone();
                    // Subtitles carry two relations, to an episode and to a movie, indexed under
                    // ids 6 and 7; lastPropertyId 5 matches the movie relation.
                    ModelSchemaBuilder.EntityBuilder subtitleEntity = modelBuilder.new EntityBuilder("CwSubtitleDto");
                    subtitleEntity.id(6, 7551601889722783922L);
                    subtitleEntity.lastPropertyId(5, 5898515227542648270L);
                    subtitleEntity.useNoArgConstructor();
                    ModelSchemaBuilder.PropertyBuilder subtitleBoxId = subtitleEntity.property("boxId", null, null, 6);
                    subtitleBoxId.id(1, 4810503808301435388L);
                    subtitleBoxId.setFlags(1);
                    subtitleEntity.property("language", null, null, 9).id(2, 3994846033926455311L);
                    subtitleEntity.property("link", null, null, 9).id(3, 4749633728684952376L);
                    ModelSchemaBuilder.PropertyBuilder subtitleEpisode = subtitleEntity.property("episodeDtoId", "CwEpisodeDto", "episodeDto", 11);
                    subtitleEpisode.id(4, 3997166777232937080L);
                    subtitleEpisode.checkNotFinished();
                    subtitleEpisode.flags = 1544;
                    subtitleEpisode.indexId(6, 4721896507763001611L);
                    ModelSchemaBuilder.PropertyBuilder subtitleMovie = subtitleEntity.property("movieDtoId", "CwMovieDto", "movieDto", 11);
                    subtitleMovie.id(5, 5898515227542648270L);
                    subtitleMovie.checkNotFinished();
                    subtitleMovie.flags = 1544;
                    subtitleMovie.indexId(7, 8923119477464634869L);
                    subtitleEntity.entityDone();
                    // Here the id property is named id and gets flags 129 instead of 1, and
                    // channelId is an ordinary value next to it.
                    ModelSchemaBuilder.EntityBuilder channelEntity = modelBuilder.new EntityBuilder("DBChannelDTO");
                    channelEntity.id(7, 945219960933683747L);
                    channelEntity.lastPropertyId(16, 3332116128118098126L);
                    ModelSchemaBuilder.PropertyBuilder channelIdProperty = channelEntity.property("id", null, null, 6);
                    channelIdProperty.id(1, 5704906755126934298L);
                    channelIdProperty.setFlags(129);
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
                    // categoryId is indexed under index id 8 although it is a plain value, not a
                    // relation.
                    ModelSchemaBuilder.PropertyBuilder channelCategory = channelEntity.property("categoryId", null, null, 5);
                    channelCategory.id(12, 8630562195168991268L);
                    channelCategory.checkNotFinished();
                    channelCategory.flags = 8;
                    channelCategory.indexId(8, 2305052602868312533L);
                    channelEntity.property("timeShift", null, null, 9).id(13, 8232943444823976395L);
                    channelEntity.property("type", null, null, 9).id(14, 1903529660902917093L);
                    channelEntity.property("auth", null, null, 5).id(15, 5067338558591525905L);
                    channelEntity.property("replayDelay", null, null, 6).id(16, 3332116128118098126L);
                    channelEntity.entityDone();
                    // Channel order rows have five properties; categoryId is indexed under 9,
                    // while subCategoryId only gets setFlags(2) and no index.
                    ModelSchemaBuilder.EntityBuilder channelOrderEntity = modelBuilder.new EntityBuilder("DBChannelOrderDTO");
                    channelOrderEntity.id(8, 2017982458033171157L);
                    channelOrderEntity.lastPropertyId(5, 5323041919981110899L);
                    ModelSchemaBuilder.PropertyBuilder channelOrderIdProperty = channelOrderEntity.property("id", null, null, 6);
                    channelOrderIdProperty.id(1, 4091857487693370359L);
                    channelOrderIdProperty.setFlags(1);
                    channelOrderEntity.property("channelId", null, null, 5).id(2, 1316967507454184150L);
                    ModelSchemaBuilder.PropertyBuilder channelOrderCategory = channelOrderEntity.property("categoryId", null, null, 5);
                    channelOrderCategory.id(3, 467323745200543244L);
                    channelOrderCategory.checkNotFinished();
                    channelOrderCategory.flags = 8;
                    channelOrderCategory.indexId(9, 5054983659559988738L);
                    ModelSchemaBuilder.PropertyBuilder channelOrderSubCategory = channelOrderEntity.property("subCategoryId", null, null, 5);
                    channelOrderSubCategory.id(4, 3277270462816273494L);
                    channelOrderSubCategory.setFlags(2);
                    channelOrderEntity.property("order", null, null, 5).id(5, 5323041919981110899L);
                    channelOrderEntity.entityDone();
                    // The name string and the vector of entity offsets are written before
                    // startTable opens the model table, and only their offsets go into it.
                    int nameOffset = modelBuilder.buffer.createString("default");
                    int entitiesOffset = modelBuilder.createOffsetVector(modelBuilder.entityOffsets);
                    // startTable(9) opens field slots 0 to 8; slots 6 and 8 are left unset.
                    modelBuilder.buffer.startTable(9);
                    modelBuilder.buffer.addOffsetField(1, nameOffset);
                    modelBuilder.buffer.addIntField(0, (int) 2L);
                    modelBuilder.buffer.addLongField(2, 1L);
                    modelBuilder.buffer.addOffsetField(3, entitiesOffset);
                    // Each IdUidStruct is written into the buffer just before addStructField
                    // records it, and only when its id is non-null; all three ids are set above,
                    // so all three structs are written.
                    Integer lastEntityId = modelBuilder.lastEntityId;
                    if (lastEntityId != null) {
                        int lastEntityStruct = IdUidStruct.create(modelBuilder.buffer, lastEntityId.intValue(), modelBuilder.lastEntityUid);
                        modelBuilder.buffer.addStructField(4, lastEntityStruct);
                    }
                    Integer lastIndexId = modelBuilder.lastIndexId;
                    if (lastIndexId != null) {
                        int lastIndexStruct = IdUidStruct.create(modelBuilder.buffer, lastIndexId.intValue(), modelBuilder.lastIndexUid);
                        modelBuilder.buffer.addStructField(5, lastIndexStruct);
                    }
                    Integer lastRelationId = modelBuilder.lastRelationId;
                    if (lastRelationId != null) {
                        int lastRelationStruct = IdUidStruct.create(modelBuilder.buffer, lastRelationId.intValue(), modelBuilder.lastRelationUid);
                        modelBuilder.buffer.addStructField(7, lastRelationStruct);
                    }
                    // endTable closes the model table; the next lines finish the buffer by hand:
                    // align for a 4-byte root offset, write it, move the byte buffer's position to
                    // where the data starts, and mark it finished before sizedByteArray copies the
                    // bytes out.
                    int modelOffset = modelBuilder.buffer.endTable();
                    TableBufferBuilder buffer = modelBuilder.buffer;
                    buffer.prep(buffer.minAlign, 4);
                    buffer.addOffset(modelOffset);
                    buffer.bb.position(buffer.space);
                    buffer.finished = true;
                    byte[] model = modelBuilder.buffer.sizedByteArray();
                    // The store builder starts from the serialized model; the entity infos are
                    // registered in the same order as the entities described above.
                    StoreBuilder storeBuilder = new StoreBuilder(model);
                    storeBuilder.entity(CwEpisodeDtoInfo.INSTANCE);
                    storeBuilder.entity(CwMovieDtoInfo.INSTANCE);
                    storeBuilder.entity(CwSeasonDtoInfo.INSTANCE);
                    storeBuilder.entity(CwSeriesDtoInfo.INSTANCE);
                    storeBuilder.entity(CwSubtitleDtoInfo.INSTANCE);
                    storeBuilder.entity(DBChannelDTOInfo.INSTANCE);
                    storeBuilder.entity(DBChannelOrderDTOInfo.INSTANCE);
                    Object applicationContext;
                    try {
                        // getApplicationContext is called by reflection; any failure, such as a
                        // missing method, becomes a RuntimeException with the cause attached.
                        applicationContext = eagerContext.getClass().getMethod("getApplicationContext").invoke(eagerContext);
                    } catch (Exception exception) {
                        throw new RuntimeException("context must be a valid Android Context", exception);
                    }
                    storeBuilder.context = applicationContext;
                    File filesDir;
                    try {
                        // A null files directory is retried once with a note on stderr; a second
                        // null is caught by the check below and becomes an IllegalStateException.
                        Method getFilesDir = eagerContext.getClass().getMethod("getFilesDir");
                        filesDir = (File) getFilesDir.invoke(eagerContext);
                        if (filesDir == null) {
                            System.err.println("getFilesDir() returned null - retrying once...");
                            filesDir = (File) getFilesDir.invoke(eagerContext);
                        }
                    } catch (Exception exception) {
                        throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)",
                                exception);
                    }
                    if (filesDir == null) {
                        throw new IllegalStateException("Android files dir is null");
                    }
                    // The files directory must already exist; only the objectbox subdirectory
                    // under it is created here.
                    if (!filesDir.exists()) {
                        throw new IllegalStateException("Android files dir does not exist");
                    }
                    File baseDir = new File(filesDir, "objectbox");
                    // Whether mkdir worked is judged by checking exists again, and a directory
                    // that is still missing stops startup with a RuntimeException.
                    if (!baseDir.exists()) {
                        baseDir.mkdir();
                        if (!baseDir.exists()) {
                            String message = new StringBuilder("Could not init Android base dir at ")
                                    .append(baseDir.getAbsolutePath()).toString();
                            throw new RuntimeException(message);
                        }
                    }
                    // An existing plain file at this path also stops startup.
                    if (!baseDir.isDirectory()) {
                        String message = new StringBuilder("Android base dir is not a dir: ")
                                .append(baseDir.getAbsolutePath()).toString();
                        throw new RuntimeException(message);
                    }
                    // A directory already set on the builder is kept; otherwise a null name
                    // defaults to objectbox, which puts the store at filesDir/objectbox/objectbox.
                    if (storeBuilder.directory == null) {
                        String storeName = storeBuilder.name;
                        if (storeName == null) {
                            storeName = "objectbox";
                        }
                        storeBuilder.name = storeName;
                        storeBuilder.directory = new File(baseDir, storeName);
                    }
                    // BoxStore's constructor is package-private, so the builder opens the store.
                    return (T) storeBuilder.build();
                }
                case 9: {
                    BoxStore store = this.component.boxStore.get();
                    Checks.checkParameterNotNull(store, "boxStore");
                    return (T) store.boxFor(CwSubtitleDto.class);
                }
                case 10: {
                    // Same pattern as id 2 with five series operations; the argument order is
                    // series operations 3, 4, 2 and 1, the two repository operations, then series
                    // operation 0.
                    SeriesRepository repository2 = this.component.seriesRepository.get();
                    Checks.checkParameterNotNull(repository2, "repository");
                    SeriesOperation seriesOperation3 = new SeriesOperation(repository2, 3);
                    SeriesOperation seriesOperation4 = new SeriesOperation(repository2, 4);
                    SeriesOperation seriesOperation2 = new SeriesOperation(repository2, 2);
                    SeriesOperation seriesOperation1 = new SeriesOperation(repository2, 1);
                    RepositoryOperation repositoryOperation0 = new RepositoryOperation(repository2, 0);
                    RepositoryOperation repositoryOperation1 = new RepositoryOperation(repository2, 1);
                    SeriesOperation seriesOperation0 = new SeriesOperation(repository2, 0);
                    return (T) new SeriesUseCases(seriesOperation3, seriesOperation4, seriesOperation2, seriesOperation1, repositoryOperation0, repositoryOperation1, seriesOperation0);
                }
                case 11: {
                    // Id 11 resolves five inputs; its subtitle box is the same provider the movie
                    // chain uses at id 3.
                    ResponseService service = this.component.responseService.get();
                    EntityBox<CwSeriesDto> seriesBox = this.component.seriesBox.get();
                    EntityBox<CwSeasonDto> seasonBox = this.component.seasonBox.get();
                    EntityBox<CwEpisodeDto> episodeBox = this.component.episodeBox.get();
                    EntityBox<CwSubtitleDto> subtitleBox = this.component.subtitleBox.get();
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
                    // Ids 15, 17 and 20 each get the Context from appModule through
                    // AppContextProvider and pass it to the constructor.
                    Context eagerContext = AppContextProvider.provide(this.component.appModule);
                    return (T) new AppDataStoreImpl(eagerContext);
                }
                case 16:
                    // Takes no inputs; dispatcherProvider and its alias timeProvider hand out this
                    // object.
                    return (T) new MainDispatcherProvider();
                case 17: {
                    Context eagerContext2 = AppContextProvider.provide(this.component.appModule);
                    return (T) new LocalStorage(eagerContext2);
                }
                case 18:
                    // Ids 18 and 19 take no inputs.
                    return (T) new ApkInstaller();
                case 19:
                    return (T) new DownloadTask();
                case 20: {
                    Context eagerContext3 = AppContextProvider.provide(this.component.appModule);
                    return (T) new SharedStorage(eagerContext3);
                }
                case 21: {
                    // Glide.with receives the app Context, and the result is checked for null
                    // under the expression text with(context).
                    RequestManager requestManager = Glide.with(AppContextProvider.provide(this.component.appModule));
                    Checks.checkExpressionNotNull(requestManager, "with(context)");
                    return (T) requestManager;
                }
                case 22: {
                    // Ids 22 and 23 wrap the same response service; they differ only in the class
                    // built and the name used in the null check.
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
                    // The live channel repository is the one case that combines both services with
                    // two boxes, so resolving it reaches ids 4, 25, 26 and 27.
                    ResponseService service = this.component.responseService.get();
                    PlayerService playerService = this.component.playerService.get();
                    EntityBox<DBChannelDTO> channelBox = this.component.channelBox.get();
                    EntityBox<DBChannelOrderDTO> channelOrderBox = this.component.channelOrderBox.get();
                    Checks.checkParameterNotNull(service, "responseService");
                    Checks.checkParameterNotNull(playerService, "playerService");
                    Checks.checkParameterNotNull(channelBox, "channelBox");
                    Checks.checkParameterNotNull(channelOrderBox, "channelOrderBox");
                    return (T) new LiveChannelRepository(service, playerService, channelBox, channelOrderBox);
                }
                case 25:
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
                default:
                    throw new AssertionError(this.switchId);
            }
        }
    }

    @Override
    public final Set<Boolean> getBooleanSet() {
        int characteristics = BaseSet.CHARACTERISTICS;
        return (Set<Boolean>) (Set) ArrayBackedSet.EMPTY;
    }

    @Override
    public final void inject(App app) {
        // Reads both worker providers once, so the checks and the map use the same provider
        // objects.
        InstanceProvider<Object> p1 = this.categorySynchronizerProvider;
        InstanceProvider<Object> p2 = this.mediaSynchronizerProvider;
        // Each key is a worker class's fully qualified name, checked together with its provider
        // before the map is built.
        EntryChecks.requireEntry("com.live.livetvfree.tv.worker.CategorySynchronizer", p1);
        EntryChecks.requireEntry("com.live.livetvfree.tv.worker.MediaSynchronizer", p2);
        // The map is created with size 2 from alternating key and value entries; adding a worker
        // means raising the size and appending its name and provider.
        ArrayBackedMap workerCreators = ArrayBackedMap.create(2,
                new Object[]{"com.live.livetvfree.tv.worker.CategorySynchronizer", p1,
                "com.live.livetvfree.tv.worker.MediaSynchronizer", p2});
        // Writes the factory straight into the App's field.
        app.workerFactory = new AssistedWorkerFactory(workerCreators);
    }

    @Override
    public final SubcomponentBuilder newSubcomponentBuilder() {
        // Each call creates a new SubcomponentBuilderImpl bound to this component.
        return new SubcomponentBuilderImpl(this.self);
    }
}
