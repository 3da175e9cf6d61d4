/*
 * Stores DynamicDetailBean objects in the DYNAMIC_DETAIL_BEAN SQLite table through greenDAO's
 * AbstractDao. The table is keyed by the feed_mark field, which lives in the "_id" column. Writes
 * go through the two bindValues methods. They copy each field into a positional statement
 * parameter and turn nested objects and lists into text, with one shared converter per column.
 * Reads go back through readKey and the two readEntity methods, which run the same converters in
 * reverse. The column order in createTable, the Property ordinals, the bind positions and the
 * cursor offsets all describe one layout, so changing a column means changing all four alike.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.CircleListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.FeedTypeListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.GoodsBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.KnowledgeBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.LetterConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.PaidNoteConverter;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @Describe 动态详情
 */
public class DynamicDetailBeanDao extends AbstractDao<DynamicDetailBean, Long> {

    /**
     * Table name; createTable and dropTable spell the same quoted name out literally instead of
     * using this constant, so the three must be kept equal by hand.
     */
    public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN";

    /**
     * Properties of entity DynamicDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the 0-based column position that readKey and readEntity add to the
         * cursor offset, and the ordinal plus one is the 1-based bind position. Id here is an
         * ordinary UNIQUE column, not the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property Created_at = new Property(1, String.class, "created_at", false, "CREATED_AT");
        public final static Property Recommended_at = new Property(2, String.class, "recommended_at", false, "RECOMMENDED_AT");
        public final static Property Updated_at = new Property(3, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Deleted_at = new Property(4, String.class, "deleted_at", false, "DELETED_AT");
        public final static Property User_id = new Property(5, Long.class, "user_id", false, "USER_ID");
        public final static Property Feed_content = new Property(6, String.class, "feed_content", false, "FEED_CONTENT");
        /**
         * Primitive-typed properties such as this int map to NOT NULL columns, are bound with no
         * null check and are read without an isNull test.
         */
        public final static Property Feed_from = new Property(7, int.class, "feed_from", false, "FEED_FROM");
        public final static Property Feed_digg_count = new Property(8, int.class, "feed_digg_count", false, "FEED_DIGG_COUNT");
        public final static Property Feed_view_count = new Property(9, int.class, "feed_view_count", false, "FEED_VIEW_COUNT");
        public final static Property Feed_share_count = new Property(10, int.class, "feed_share_count", false, "FEED_SHARE_COUNT");
        public final static Property Feed_comment_count = new Property(11, int.class, "feed_comment_count", false, "FEED_COMMENT_COUNT");
        public final static Property Feed_latitude = new Property(12, String.class, "feed_latitude", false, "FEED_LATITUDE");
        public final static Property Feed_longtitude = new Property(13, String.class, "feed_longtitude", false, "FEED_LONGTITUDE");
        public final static Property Feed_geohash = new Property(14, String.class, "feed_geohash", false, "FEED_GEOHASH");
        public final static Property Audit_status = new Property(15, int.class, "audit_status", false, "AUDIT_STATUS");
        /**
         * The only property flagged as primary key: feed_mark sits in the "_id" column at ordinal
         * 16. That is why readKey reads offset + 16 and bindValues binds it at position 17.
         */
        public final static Property Feed_mark = new Property(16, Long.class, "feed_mark", true, "_id");
        /**
         * Booleans are stored as INTEGER 1 or 0 and read back as true for any non-zero value.
         */
        public final static Property Has_digg = new Property(17, boolean.class, "has_digg", false, "HAS_DIGG");
        public final static Property Has_collect = new Property(18, boolean.class, "has_collect", false, "HAS_COLLECT");
        /**
         * Amount is a primitive long, so AMOUNT is NOT NULL and is read with getLong with no null
         * test.
         */
        public final static Property Amount = new Property(19, long.class, "amount", false, "AMOUNT");
        /**
         * Typed String because the column holds converter-produced text, while the entity holds a
         * List of DynamicLikeBean. The same split between column type and entity type applies to
         * every converter-backed property below.
         */
        public final static Property Likes = new Property(20, String.class, "likes", false, "LIKES");
        public final static Property Paid = new Property(21, boolean.class, "paid", false, "PAID");
        public final static Property Images = new Property(22, String.class, "images", false, "IMAGES");
        public final static Property Diggs = new Property(23, String.class, "diggs", false, "DIGGS");
        public final static Property Paid_node = new Property(24, String.class, "paid_node", false, "PAID_NODE");
        public final static Property UserInfoBean = new Property(25, String.class, "userInfoBean", false, "USER_INFO_BEAN");
        /**
         * Hot is a boxed Integer, so unlike the int counters it maps to a nullable column and may
         * read back as null.
         */
        public final static Property Hot = new Property(26, Integer.class, "hot", false, "HOT");
        public final static Property IsFollowed = new Property(27, boolean.class, "isFollowed", false, "IS_FOLLOWED");
        public final static Property State = new Property(28, int.class, "state", false, "STATE");
        public final static Property SendFailMessage = new Property(29, String.class, "sendFailMessage", false, "SEND_FAIL_MESSAGE");
        public final static Property Top = new Property(30, int.class, "top", false, "TOP");
        public final static Property DigUserInfoList = new Property(31, String.class, "digUserInfoList", false, "DIG_USER_INFO_LIST");
        public final static Property Reward = new Property(32, String.class, "reward", false, "REWARD");
        public final static Property Video = new Property(33, String.class, "video", false, "VIDEO");
        /**
         * INDEX is an SQL keyword; createTable quotes it, as it quotes every column name.
         */
        public final static Property Index = new Property(34, int.class, "index", false, "INDEX");
        public final static Property Topics = new Property(35, String.class, "topics", false, "TOPICS");
        public final static Property Categories = new Property(36, String.class, "categories", false, "CATEGORIES");
        public final static Property Repostable_type = new Property(37, String.class, "repostable_type", false, "REPOSTABLE_TYPE");
        public final static Property Repostable_id = new Property(38, Long.class, "repostable_id", false, "REPOSTABLE_ID");
        public final static Property MLetter = new Property(39, String.class, "mLetter", false, "M_LETTER");
        public final static Property Commodity = new Property(40, String.class, "commodity", false, "COMMODITY");
        /**
         * QaTopicId is a primitive long, so its column is NOT NULL. The other id-like columns,
         * User_id and Repostable_id, are nullable Long.
         */
        public final static Property QaTopicId = new Property(41, long.class, "qaTopicId", false, "QA_TOPIC_ID");
        public final static Property QATopicListBean = new Property(42, String.class, "qATopicListBean", false, "Q_ATOPIC_LIST_BEAN");
        public final static Property Knowledge = new Property(43, String.class, "knowledge", false, "KNOWLEDGE");
    }

    /**
     * One converter instance per serialized column, created with the DAO and reused for every row
     * written or read. Each turns its value into a String for a TEXT column and back again.
     */
    private final DynamicDetailBean.LikeBeanConvert likesConverter = new DynamicDetailBean.LikeBeanConvert();
    private final DynamicDetailBean.ImagesBeansVonvert imagesConverter = new DynamicDetailBean.ImagesBeansVonvert();
    private final DynamicDetailBean.IntegerParamsConverter diggsConverter = new DynamicDetailBean.IntegerParamsConverter();
    private final PaidNoteConverter paid_nodeConverter = new PaidNoteConverter();
    private final UserInfoBeanConvert userInfoBeanConverter = new UserInfoBeanConvert();
    private final DynamicDetailBean.DynamicDigListBeanConverter digUserInfoListConverter = new DynamicDetailBean.DynamicDigListBeanConverter();
    private final DynamicDetailBean.RewardListBeanConverter rewardConverter = new DynamicDetailBean.RewardListBeanConverter();
    private final DynamicDetailBean.VideoConverter videoConverter = new DynamicDetailBean.VideoConverter();
    private final CircleListConvert topicsConverter = new CircleListConvert();
    private final FeedTypeListConvert categoriesConverter = new FeedTypeListConvert();
    private final LetterConvert mLetterConverter = new LetterConvert();
    private final GoodsBeanConvert commodityConverter = new GoodsBeanConvert();
    private final QATopicListBeanConvert qATopicListBeanConverter = new QATopicListBeanConvert();
    private final KnowledgeBeanConvert knowledgeConverter = new KnowledgeBeanConvert();
    /**
     * Session handed to each entity in attachEntity; it is assigned only in the two-argument
     * constructor.
     */
    private DaoSession daoSession;


    /**
     * Session-less constructor; entities attached through a DAO built this way receive a null
     * session in attachEntity.
     */
    public DynamicDetailBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to AbstractDao and also keeps its own reference, because attachEntity
     * needs it for every entity.
     */
    public DynamicDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so a repeated
        // call on an existing table does nothing. With false, SQLite rejects the second call with
        // an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order must equal the Property ordinals, because the bind and cursor code
        // address columns by position. Columns for boxed or object fields accept NULL and
        // primitive fields are NOT NULL. "_id" INTEGER PRIMARY KEY makes feed_mark an alias of
        // SQLite's rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DETAIL_BEAN\" (" + //
                "\"ID\" INTEGER UNIQUE ," + // 0: id
                "\"CREATED_AT\" TEXT," + // 1: created_at
                "\"RECOMMENDED_AT\" TEXT," + // 2: recommended_at
                "\"UPDATED_AT\" TEXT," + // 3: updated_at
                "\"DELETED_AT\" TEXT," + // 4: deleted_at
                "\"USER_ID\" INTEGER," + // 5: user_id
                "\"FEED_CONTENT\" TEXT," + // 6: feed_content
                "\"FEED_FROM\" INTEGER NOT NULL ," + // 7: feed_from
                "\"FEED_DIGG_COUNT\" INTEGER NOT NULL ," + // 8: feed_digg_count
                "\"FEED_VIEW_COUNT\" INTEGER NOT NULL ," + // 9: feed_view_count
                "\"FEED_SHARE_COUNT\" INTEGER NOT NULL ," + // 10: feed_share_count
                "\"FEED_COMMENT_COUNT\" INTEGER NOT NULL ," + // 11: feed_comment_count
                "\"FEED_LATITUDE\" TEXT," + // 12: feed_latitude
                "\"FEED_LONGTITUDE\" TEXT," + // 13: feed_longtitude
                "\"FEED_GEOHASH\" TEXT," + // 14: feed_geohash
                "\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 15: audit_status
                "\"_id\" INTEGER PRIMARY KEY ," + // 16: feed_mark
                "\"HAS_DIGG\" INTEGER NOT NULL ," + // 17: has_digg
                "\"HAS_COLLECT\" INTEGER NOT NULL ," + // 18: has_collect
                "\"AMOUNT\" INTEGER NOT NULL ," + // 19: amount
                "\"LIKES\" TEXT," + // 20: likes
                "\"PAID\" INTEGER NOT NULL ," + // 21: paid
                "\"IMAGES\" TEXT," + // 22: images
                "\"DIGGS\" TEXT," + // 23: diggs
                "\"PAID_NODE\" TEXT," + // 24: paid_node
                "\"USER_INFO_BEAN\" TEXT," + // 25: userInfoBean
                "\"HOT\" INTEGER," + // 26: hot
                "\"IS_FOLLOWED\" INTEGER NOT NULL ," + // 27: isFollowed
                "\"STATE\" INTEGER NOT NULL ," + // 28: state
                "\"SEND_FAIL_MESSAGE\" TEXT," + // 29: sendFailMessage
                "\"TOP\" INTEGER NOT NULL ," + // 30: top
                "\"DIG_USER_INFO_LIST\" TEXT," + // 31: digUserInfoList
                "\"REWARD\" TEXT," + // 32: reward
                "\"VIDEO\" TEXT," + // 33: video
                "\"INDEX\" INTEGER NOT NULL ," + // 34: index
                "\"TOPICS\" TEXT," + // 35: topics
                "\"CATEGORIES\" TEXT," + // 36: categories
                "\"REPOSTABLE_TYPE\" TEXT," + // 37: repostable_type
                "\"REPOSTABLE_ID\" INTEGER," + // 38: repostable_id
                "\"M_LETTER\" TEXT," + // 39: mLetter
                "\"COMMODITY\" TEXT," + // 40: commodity
                "\"QA_TOPIC_ID\" INTEGER NOT NULL ," + // 41: qaTopicId
                "\"Q_ATOPIC_LIST_BEAN\" TEXT," + // 42: qATopicListBean
                "\"KNOWLEDGE\" TEXT);"); // 43: knowledge
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing; with false, SQLite reports an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the insert or update statement for one entity, using greenDAO's Database statement
     * wrapper. Bind position is Property ordinal plus one, so id goes to 1 and knowledge to 44.
     * The SQLiteStatement overload below does the same work and must stay identical to it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicDetailBean entity) {
        // The statement may be reused across entities. Without clearing, a field that is null here
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // Nullable fields are bound only when present; skipping the bind leaves the parameter NULL
        // after clearBindings.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }

        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(3, recommended_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(4, updated_at);
        }

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(5, deleted_at);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(6, user_id);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(7, feed_content);
        }
        // The int counters fill NOT NULL positions 8 to 12 and are bound on every call.
        stmt.bindLong(8, entity.getFeed_from());
        stmt.bindLong(9, entity.getFeed_digg_count());
        stmt.bindLong(10, entity.getFeed_view_count());
        stmt.bindLong(11, entity.getFeed_share_count());
        stmt.bindLong(12, entity.getFeed_comment_count());

        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(13, feed_latitude);
        }

        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(14, feed_longtitude);
        }

        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(15, feed_geohash);
        }
        stmt.bindLong(16, entity.getAudit_status());

        // The primary key goes to position 17. When it is null, the insert writes NULL into "_id"
        // and SQLite assigns a fresh rowid, which updateKeyAfterInsert copies back into the
        // entity.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(17, feed_mark);
        }
        // Booleans become 1L or 0L; for example, has_digg true binds 1 at position 18.
        stmt.bindLong(18, entity.getHas_digg() ? 1L : 0L);
        stmt.bindLong(19, entity.getHas_collect() ? 1L : 0L);
        stmt.bindLong(20, entity.getAmount());

        // Lists and nested objects are serialized by their column's converter and bound as text. A
        // null value is skipped and stays NULL, so a converter is never called with null here.
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(21, likesConverter.convertToDatabaseValue(likes));
        }
        stmt.bindLong(22, entity.getPaid() ? 1L : 0L);

        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(23, imagesConverter.convertToDatabaseValue(images));
        }

        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(24, diggsConverter.convertToDatabaseValue(diggs));
        }

        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(25, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }

        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(26, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        // hot is unboxed into bindLong only after the null check, so a missing value becomes NULL
        // rather than failing.
        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(27, hot);
        }
        stmt.bindLong(28, entity.getIsFollowed() ? 1L : 0L);
        stmt.bindLong(29, entity.getState());

        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(30, sendFailMessage);
        }
        stmt.bindLong(31, entity.getTop());

        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(32, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }

        List<RewardsListBean> reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(33, rewardConverter.convertToDatabaseValue(reward));
        }

        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(34, videoConverter.convertToDatabaseValue(video));
        }
        // index is a primitive int bound unconditionally at position 35, matching its NOT NULL
        // column.
        stmt.bindLong(35, entity.getIndex());

        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(36, topicsConverter.convertToDatabaseValue(topics));
        }

        List<FeedTypeBean> categories = entity.getCategories();
        if (categories != null) {
            stmt.bindString(37, categoriesConverter.convertToDatabaseValue(categories));
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(38, repostable_type);
        }

        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(39, repostable_id);
        }

        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(40, mLetterConverter.convertToDatabaseValue(mLetter));
        }

        com.evratix.thinksnsplus.data.beans.shop.GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(41, commodityConverter.convertToDatabaseValue(commodity));
        }
        // qaTopicId is a primitive long and is bound at position 42 on every call.
        stmt.bindLong(42, entity.getQaTopicId());

        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(43, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }

        // Position 44 is the last parameter, matching the 44 columns declared in createTable.
        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(44, knowledgeConverter.convertToDatabaseValue(knowledge));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
     * Positions, null checks and converters must match that method one for one, or rows would
     * differ depending on which statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicDetailBean entity) {
        // Cleared for the same reason as in the other overload: leftover parameters from a
        // previous entity must not leak into this row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }

        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(3, recommended_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(4, updated_at);
        }

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(5, deleted_at);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(6, user_id);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(7, feed_content);
        }
        stmt.bindLong(8, entity.getFeed_from());
        stmt.bindLong(9, entity.getFeed_digg_count());
        stmt.bindLong(10, entity.getFeed_view_count());
        stmt.bindLong(11, entity.getFeed_share_count());
        stmt.bindLong(12, entity.getFeed_comment_count());

        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(13, feed_latitude);
        }

        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(14, feed_longtitude);
        }

        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(15, feed_geohash);
        }
        stmt.bindLong(16, entity.getAudit_status());

        // Key at position 17 as in the other overload; a null key lets SQLite choose the rowid.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(17, feed_mark);
        }
        stmt.bindLong(18, entity.getHas_digg() ? 1L : 0L);
        stmt.bindLong(19, entity.getHas_collect() ? 1L : 0L);
        stmt.bindLong(20, entity.getAmount());

        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(21, likesConverter.convertToDatabaseValue(likes));
        }
        stmt.bindLong(22, entity.getPaid() ? 1L : 0L);

        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(23, imagesConverter.convertToDatabaseValue(images));
        }

        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(24, diggsConverter.convertToDatabaseValue(diggs));
        }

        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(25, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }

        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(26, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(27, hot);
        }
        stmt.bindLong(28, entity.getIsFollowed() ? 1L : 0L);
        stmt.bindLong(29, entity.getState());

        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(30, sendFailMessage);
        }
        stmt.bindLong(31, entity.getTop());

        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(32, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }

        List<RewardsListBean> reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(33, rewardConverter.convertToDatabaseValue(reward));
        }

        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(34, videoConverter.convertToDatabaseValue(video));
        }
        stmt.bindLong(35, entity.getIndex());

        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(36, topicsConverter.convertToDatabaseValue(topics));
        }

        List<FeedTypeBean> categories = entity.getCategories();
        if (categories != null) {
            stmt.bindString(37, categoriesConverter.convertToDatabaseValue(categories));
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(38, repostable_type);
        }

        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(39, repostable_id);
        }

        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(40, mLetterConverter.convertToDatabaseValue(mLetter));
        }

        com.evratix.thinksnsplus.data.beans.shop.GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(41, commodityConverter.convertToDatabaseValue(commodity));
        }
        stmt.bindLong(42, entity.getQaTopicId());

        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(43, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }

        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(44, knowledgeConverter.convertToDatabaseValue(knowledge));
        }
    }

    /**
     * Runs the base attach step first, then hands the entity this DAO's session, so every entity
     * the base class attaches carries the same session reference.
     */
    @Override
    protected final void attachEntity(DynamicDetailBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 16 counted from offset. For example, offset 0 reads column 16 and
        // offset 5 reads column 21. A NULL column yields a null key rather than 0.
        return cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16);
    }

    /**
     * Builds a new entity from the row starting at offset, passing every column to the entity's
     * constructor in Property order. The argument order must track the constructor's parameter
     * order exactly, because swapping two same-typed columns would still compile and would mix up
     * fields. Nullable columns are tested with isNull first, converters decode only non-NULL text,
     * and boolean columns read true for any non-zero value.
     */
    @Override
    public DynamicDetailBean readEntity(Cursor cursor, int offset) {
        DynamicDetailBean entity = new DynamicDetailBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // created_at
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // recommended_at
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updated_at
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deleted_at
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // user_id
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // feed_content
                cursor.getInt(offset + 7), // feed_from
                cursor.getInt(offset + 8), // feed_digg_count
                cursor.getInt(offset + 9), // feed_view_count
                cursor.getInt(offset + 10), // feed_share_count
                cursor.getInt(offset + 11), // feed_comment_count
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // feed_latitude
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // feed_longtitude
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // feed_geohash
                cursor.getInt(offset + 15), // audit_status
                cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // feed_mark
                cursor.getShort(offset + 17) != 0, // has_digg
                cursor.getShort(offset + 18) != 0, // has_collect
                cursor.getLong(offset + 19), // amount
                cursor.isNull(offset + 20) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 20)), // likes
                cursor.getShort(offset + 21) != 0, // paid
                cursor.isNull(offset + 22) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 22)), // images
                cursor.isNull(offset + 23) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 23)), // diggs
                cursor.isNull(offset + 24) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 24)), // paid_node
                cursor.isNull(offset + 25) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 25)), // userInfoBean
                cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // hot
                cursor.getShort(offset + 27) != 0, // isFollowed
                cursor.getInt(offset + 28), // state
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // sendFailMessage
                cursor.getInt(offset + 30), // top
                cursor.isNull(offset + 31) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 31)), // digUserInfoList
                cursor.isNull(offset + 32) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 32)), // reward
                cursor.isNull(offset + 33) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 33)), // video
                cursor.getInt(offset + 34), // index
                cursor.isNull(offset + 35) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 35)), // topics
                cursor.isNull(offset + 36) ? null : categoriesConverter.convertToEntityProperty(cursor.getString(offset + 36)), // categories
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // repostable_type
                cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38), // repostable_id
                cursor.isNull(offset + 39) ? null : mLetterConverter.convertToEntityProperty(cursor.getString(offset + 39)), // mLetter
                cursor.isNull(offset + 40) ? null : commodityConverter.convertToEntityProperty(cursor.getString(offset + 40)), // commodity
                cursor.getLong(offset + 41), // qaTopicId
                cursor.isNull(offset + 42) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 42)), // qATopicListBean
                cursor.isNull(offset + 43) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 43)) // knowledge
        );
        return entity;
    }

    /**
     * Refills an existing entity in place through its setters, using the same offsets and null
     * rules as the constructor version. Every field is overwritten, and NULL columns set the field
     * to null.
     */
    @Override
    public void readEntity(Cursor cursor, DynamicDetailBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreated_at(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecommended_at(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdated_at(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeleted_at(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUser_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setFeed_content(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFeed_from(cursor.getInt(offset + 7));
        entity.setFeed_digg_count(cursor.getInt(offset + 8));
        entity.setFeed_view_count(cursor.getInt(offset + 9));
        entity.setFeed_share_count(cursor.getInt(offset + 10));
        entity.setFeed_comment_count(cursor.getInt(offset + 11));
        entity.setFeed_latitude(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFeed_longtitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFeed_geohash(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAudit_status(cursor.getInt(offset + 15));
        // The key is overwritten too, so the refilled entity takes the row's feed_mark.
        entity.setFeed_mark(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setHas_digg(cursor.getShort(offset + 17) != 0);
        entity.setHas_collect(cursor.getShort(offset + 18) != 0);
        entity.setAmount(cursor.getLong(offset + 19));
        // Converter columns pass through their converter only when non-NULL; a NULL column sets
        // the list to null, not to an empty list.
        entity.setLikes(cursor.isNull(offset + 20) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setPaid(cursor.getShort(offset + 21) != 0);
        entity.setImages(cursor.isNull(offset + 22) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setDiggs(cursor.isNull(offset + 23) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setPaid_node(cursor.isNull(offset + 24) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setUserInfoBean(cursor.isNull(offset + 25) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setHot(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setIsFollowed(cursor.getShort(offset + 27) != 0);
        entity.setState(cursor.getInt(offset + 28));
        entity.setSendFailMessage(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTop(cursor.getInt(offset + 30));
        entity.setDigUserInfoList(cursor.isNull(offset + 31) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setReward(cursor.isNull(offset + 32) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setVideo(cursor.isNull(offset + 33) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setIndex(cursor.getInt(offset + 34));
        entity.setTopics(cursor.isNull(offset + 35) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        entity.setCategories(cursor.isNull(offset + 36) ? null : categoriesConverter.convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setRepostable_type(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setRepostable_id(cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38));
        entity.setMLetter(cursor.isNull(offset + 39) ? null : mLetterConverter.convertToEntityProperty(cursor.getString(offset + 39)));
        entity.setCommodity(cursor.isNull(offset + 40) ? null : commodityConverter.convertToEntityProperty(cursor.getString(offset + 40)));
        entity.setQaTopicId(cursor.getLong(offset + 41));
        entity.setQATopicListBean(cursor.isNull(offset + 42) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 42)));
        entity.setKnowledge(cursor.isNull(offset + 43) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 43)));
    }

    /**
     * Called after an insert with SQLite's row id. Because "_id" is INTEGER PRIMARY KEY, the row
     * id is the key itself, so it is stored in feed_mark and also returned. For example, inserting
     * an entity with a null feed_mark into a table whose largest rowid is 41 normally yields 42,
     * and 42 is written back into the entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(DynamicDetailBean entity, long rowId) {
        entity.setFeed_mark(rowId);
        return rowId;
    }

    /**
     * Returns feed_mark, the primary key, or null when the entity is null or its feed_mark is
     * unset.
     */
    @Override
    public Long getKey(DynamicDetailBean entity) {
        if (entity != null) {
            return entity.getFeed_mark();
        } else {
            return null;
        }
    }

    /**
     * True once feed_mark is set, either by the caller or by updateKeyAfterInsert. Unlike getKey,
     * this calls the getter directly, so it needs a non-null entity.
     */
    @Override
    public boolean hasKey(DynamicDetailBean entity) {
        return entity.getFeed_mark() != null;
    }

    /**
     * Returns true unconditionally, so the base class treats entities of this type as updateable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
