package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.app.Application;

import com.evratix.common.base.BaseActivity_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerQATopicListComponent implements QATopicListComponent {
  private final QATopicListPresenterModule qATopicListPresenterModule;

  private final AppComponent appComponent;

  private DaggerQATopicListComponent(QATopicListPresenterModule qATopicListPresenterModuleParam, AppComponent appComponentParam) {
    this.qATopicListPresenterModule = qATopicListPresenterModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private Application application() {
    return Preconditions.checkNotNullFromComponent(appComponent.Application());
  }

  private QATopicListPresenter qATopicListPresenter() {
    QATopicListPresenter instance = new QATopicListPresenter(qATopicListPresenterModule.provideQATopicListContractView());
    QATopicListPresenter_MembersInjector.create(this::application,
        () -> new BaseDynamicRepository(Preconditions.checkNotNullFromComponent(appComponent.serviceManager()), application()),
        () -> new AllAdvertListBeanGreenDaoImpl(application()),
        () -> new QATopicListBeanGreenDaoImpl(application())).injectMembers(instance);
    return instance;
  }

  @Override
  public void inject(QATopicListActivity qATopicListActivity) {
    BaseActivity_MembersInjector.injectMPresenter(qATopicListActivity, qATopicListPresenter());
  }

  public static final class Builder {
    private QATopicListPresenterModule qATopicListPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder qATopicListPresenterModule(QATopicListPresenterModule qATopicListPresenterModule) {
      this.qATopicListPresenterModule = Preconditions.checkNotNull(qATopicListPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QATopicListComponent build() {
      Preconditions.checkBuilderRequirement(qATopicListPresenterModule, QATopicListPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQATopicListComponent(qATopicListPresenterModule, appComponent);
    }
  }
}
