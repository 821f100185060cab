/*
 * Supplies the app's ViewModels through one process-wide factory that ViewModelProvider calls with
 * the class it needs. getInstance builds the single factory on first use, taking the shared
 * HttpRepository from Injection.provideUserRepository and keeping the Application passed on that
 * first call. create walks a fixed if-else chain, testing the requested class against each known
 * ViewModel type in order, and builds the first match with the same Application and repository, so
 * every ViewModel it makes shares those two objects. destroyInstance drops the singleton so the
 * next getInstance builds a new factory and calls Injection again; an unlisted class ends in
 * IllegalArgumentException.
 */
package com.cylavo.worker.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cylavo.worker.module.MainViewModel;
import com.cylavo.worker.module.home.view.SystemBlackFragment;
import com.cylavo.worker.module.home.vm.AllRecruitViewModel;
import com.cylavo.worker.module.home.vm.BDetailInfoViewModel;
import com.cylavo.worker.module.home.vm.CUserWorkStatusViewModel;
import com.cylavo.worker.module.home.vm.CareerObjectiveViewModel;
import com.cylavo.worker.module.home.vm.CompanyBDetailViewModel;
import com.cylavo.worker.module.home.vm.DetailInfoPublishViewModel;
import com.cylavo.worker.module.home.vm.EvaluationRecordViewModel;
import com.cylavo.worker.module.home.vm.HomeViewModel;
import com.cylavo.worker.module.home.vm.ProjectTypeViewModel;
import com.cylavo.worker.module.home.vm.RecruitmentProjectViewModel;
import com.cylavo.worker.module.home.vm.RecruitmentViewModel;
import com.cylavo.worker.module.home.vm.SearchManagerViewModel;
import com.cylavo.worker.module.home.vm.SystemBlackViewModel;
import com.cylavo.worker.module.home.vm.VideoViewModel;
import com.cylavo.worker.module.home.vm.WorkListViewModel;
import com.cylavo.worker.module.me.vm.AccountViewModel;
import com.cylavo.worker.module.me.vm.AttendanceViewModel;
import com.cylavo.worker.module.me.vm.BatchCompleteEvaluteModel;
import com.cylavo.worker.module.me.vm.BatchCompletePageEvaluteModel;
import com.cylavo.worker.module.me.vm.BatchEvaluteModel;
import com.cylavo.worker.module.me.vm.BillViewModel;
import com.cylavo.worker.module.me.vm.BindPhoneReset2ViewModel;
import com.cylavo.worker.module.me.vm.BindPhoneResetViewModel;
import com.cylavo.worker.module.me.vm.BlackListPViewModel;
import com.cylavo.worker.module.me.vm.BlackListViewModel;
import com.cylavo.worker.module.me.vm.CameraCardIdViewModel;
import com.cylavo.worker.module.me.vm.CompletionEvaluteModel;
import com.cylavo.worker.module.me.vm.DestoryAccountViewModel;
import com.cylavo.worker.module.me.vm.DeviceEditViewModel;
import com.cylavo.worker.module.me.vm.DeviceListViewModel;
import com.cylavo.worker.module.me.vm.FeedbackViewModel;
import com.cylavo.worker.module.me.vm.GroupMemberModel;
import com.cylavo.worker.module.me.vm.HelpListTypeViewModel;
import com.cylavo.worker.module.me.vm.HelpListViewModel;
import com.cylavo.worker.module.me.vm.KeepLiveSettingViewModel;
import com.cylavo.worker.module.me.vm.MeViewModel;
import com.cylavo.worker.module.me.vm.MemberCentreViewModel;
import com.cylavo.worker.module.me.vm.MyApplicationCViewModel;
import com.cylavo.worker.module.me.vm.MyApplicationRecordViewModel;
import com.cylavo.worker.module.me.vm.MyCollectPagerViewModel;
import com.cylavo.worker.module.me.vm.MyFeedbackViewModel;
import com.cylavo.worker.module.me.vm.MyPurseViewModel;
import com.cylavo.worker.module.me.vm.MyRecruitViewModel;
import com.cylavo.worker.module.me.vm.MyWorkViewModel;
import com.cylavo.worker.module.me.vm.MyWorkerEvaluationViewModel;
import com.cylavo.worker.module.me.vm.MyWorkerPageEvaluationViewModel;
import com.cylavo.worker.module.me.vm.MyWorkerViewModel;
import com.cylavo.worker.module.me.vm.PasswordManagementViewModel;
import com.cylavo.worker.module.me.vm.PasswordTradeViewModel;
import com.cylavo.worker.module.me.vm.PasswordViewModel;
import com.cylavo.worker.module.me.vm.PayBindViewModel;
import com.cylavo.worker.module.me.vm.ProjectEndRecordViewModel;
import com.cylavo.worker.module.me.vm.ProjectManagerCeritificateWayViewModel;
import com.cylavo.worker.module.me.vm.ProjectMemberViewModel;
import com.cylavo.worker.module.me.vm.SaferWhiteMenberViewModel;
import com.cylavo.worker.module.me.vm.SettingPushAndCallViewModel;
import com.cylavo.worker.module.me.vm.SettingViewModel;
import com.cylavo.worker.module.me.vm.UpdateIdCardViewModel;
import com.cylavo.worker.module.me.vm.UpdateStartWorkCeritificateViewModel;
import com.cylavo.worker.module.me.vm.WhiteListPViewModel;
import com.cylavo.worker.module.me.vm.WhiteQueryViewModel;
import com.cylavo.worker.module.me.vm.WithdrawViewModel;
import com.cylavo.worker.module.me.vm.WorkerEvaluateProjectViewModel;
import com.cylavo.worker.module.start.vm.LoginOneClickViewModel;
import com.cylavo.worker.module.start.vm.LoginPasswordResetNextViewModel;
import com.cylavo.worker.module.start.vm.LoginPasswordResetViewModel;
import com.cylavo.worker.module.start.vm.LoginPasswordViewModel;
import com.cylavo.worker.module.start.vm.LoginPhoneCodeViewModel;
import com.cylavo.worker.module.start.vm.LoginPhoneMessageViewModel;
import com.cylavo.worker.module.start.vm.LoginViewModel;
import com.cylavo.worker.module.start.vm.OpeateViewModel;
import com.cylavo.worker.module.start.vm.RoleSelectionViewModel;
import com.cylavo.worker.module.start.vm.StartViewModel;
import com.cylavo.worker.module.start.vm.UpdateLicenseViewModel;
import com.cylavo.worker.module.start.vm.manager.CompanyInfoViewModel;
import com.cylavo.worker.module.start.vm.manager.RoleManagerViewModel;
import com.cylavo.worker.module.start.vm.staff.CompanySearchModel;
import com.cylavo.worker.module.start.vm.staff.RoleStaff2ViewModel;
import com.cylavo.worker.module.start.vm.staff.RoleStaffIdCertification1ViewModel;
import com.cylavo.worker.module.start.vm.staff.RoleStaffIdCertification2ViewModel;
import com.cylavo.worker.module.start.vm.staff.RoleStaffViewModel;
import com.cylavo.worker.repository.HttpRepository;

/**
 * Silences the unchecked warnings raised by the (T) casts in create; because T is erased, those
 * casts do not check the type at runtime, so the type of the returned object depends only on which
 * branch matched.
 */
@SuppressWarnings("unchecked")
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Keeping the Application in a static field is what the lint check flags as a possible context
     * leak, and that warning is suppressed here; volatile makes a fully constructed factory
     * visible to other threads, which the double-checked locking in getInstance relies on.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Application handed to every ViewModel constructor; it is fixed by the getInstance call that
     * creates the factory, so Application arguments passed to later calls are not stored.
     */
    private final Application mApplication;
    /**
     * Single repository shared by all ViewModels this factory builds; it is fetched once for each
     * factory instance, inside getInstance.
     */
    private final HttpRepository httpRepository;

    /**
     * Returns the shared factory, creating it on first use; the application argument is read only
     * while INSTANCE is null, so once the factory exists every later call gets the same object
     * whatever Application it passes.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // Unlocked fast path: after creation, callers read the volatile field and return without
        // taking the lock.
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                // Second check under the class lock stops two threads that both saw null from each
                // building a factory; only the first to enter creates one, and the other finds it
                // already set.
                if (INSTANCE == null) {
                    // Injection.provideUserRepository runs here, inside the lock, so it is called
                    // once per factory creation rather than on every getInstance call.
                    INSTANCE = new AppViewModelFactory(application, Injection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the singleton without taking the lock; objects already given the old Application and
     * repository are not touched, and the next getInstance builds a new factory and calls
     * Injection again.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private so that instances come only from getInstance; both arguments are stored as given,
     * with no null check.
     */
    private AppViewModelFactory(Application application, HttpRepository httpRepository) {
        this.mApplication = application;
        this.httpRepository = httpRepository;
    }

    /**
     * Called by ViewModelProvider when it has no stored instance for the requested class. Branches
     * are tried top to bottom and the first whose listed class is modelClass or a subclass of it
     * wins. For example, a request for HomeViewModel.class fails every test above the
     * HomeViewModel branch, unless one of those classes extends HomeViewModel, and then returns
     * new HomeViewModel(mApplication, httpRepository).
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom reads in reverse of instanceof: it asks whether the listed class can be
        // assigned to the requested type, so a requested superclass or interface of this class
        // also matches here and is answered with this first class.
        if (modelClass.isAssignableFrom(LoginOneClickViewModel.class)) {
            return (T) new LoginOneClickViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(StartViewModel.class)) {
            return (T) new StartViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(LoginPasswordViewModel.class)) {
            return (T) new LoginPasswordViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(LoginPhoneCodeViewModel.class)) {
            return (T) new LoginPhoneCodeViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(LoginPhoneCodeViewModel.class)) {
            return (T) new LoginPhoneCodeViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(LoginPhoneMessageViewModel.class)) {
            return (T) new LoginPhoneMessageViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(RoleSelectionViewModel.class)) {
            return (T) new RoleSelectionViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(LoginPasswordResetViewModel.class)) {
            return (T) new LoginPasswordResetViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(LoginPasswordResetNextViewModel.class)) {
            return (T) new LoginPasswordResetNextViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(RoleManagerViewModel.class)) {
            return (T) new RoleManagerViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(CompanyInfoViewModel.class)) {
            return (T) new CompanyInfoViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(UpdateLicenseViewModel.class)) {
            return (T) new UpdateLicenseViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(RoleStaff2ViewModel.class)) {
            return (T) new RoleStaff2ViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(RoleStaffViewModel.class)) {
            return (T) new RoleStaffViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MeViewModel.class)) {
            return (T) new MeViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(SearchManagerViewModel.class)) {
            return (T) new SearchManagerViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(BDetailInfoViewModel.class)) {
            return (T) new BDetailInfoViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(ProjectTypeViewModel.class)) {
            return (T) new ProjectTypeViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(WorkListViewModel.class)) {
            return (T) new WorkListViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(VideoViewModel.class)) {
            return (T) new VideoViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(EvaluationRecordViewModel.class)) {
            return (T) new EvaluationRecordViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(RecruitmentViewModel.class)) {
            return (T) new RecruitmentViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(RecruitmentProjectViewModel.class)) {
            return (T) new RecruitmentProjectViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(PasswordViewModel.class)) {
            return (T) new PasswordViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(PasswordManagementViewModel.class)) {
            return (T) new PasswordManagementViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(SettingPushAndCallViewModel.class)) {
            return (T) new SettingPushAndCallViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(BlackListViewModel.class)) {
            return (T) new BlackListViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(RoleStaffIdCertification1ViewModel.class)) {
            return (T) new RoleStaffIdCertification1ViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(RoleStaffIdCertification2ViewModel.class)) {
            return (T) new RoleStaffIdCertification2ViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MyRecruitViewModel.class)) {
            return (T) new MyRecruitViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(CareerObjectiveViewModel.class)) {
            return (T) new CareerObjectiveViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(DetailInfoPublishViewModel.class)) {
            return (T) new DetailInfoPublishViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(CUserWorkStatusViewModel.class)) {
            return (T) new CUserWorkStatusViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MyApplicationRecordViewModel.class)) {
            return (T) new MyApplicationRecordViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MyCollectPagerViewModel.class)) {
            return (T) new MyCollectPagerViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MyWorkerViewModel.class)) {
            return (T) new MyWorkerViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(BindPhoneResetViewModel.class)) {
            return (T) new BindPhoneResetViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(BindPhoneReset2ViewModel.class)) {
            return (T) new BindPhoneReset2ViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(CompanyBDetailViewModel.class)) {
            return (T) new CompanyBDetailViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(AllRecruitViewModel.class)) {
            return (T) new AllRecruitViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MyApplicationCViewModel.class)) {
            return (T) new MyApplicationCViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MyWorkViewModel.class)) {
            return (T) new MyWorkViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(OpeateViewModel.class)) {
            return (T) new OpeateViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(HelpListTypeViewModel.class)) {
            return (T) new HelpListTypeViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(HelpListViewModel.class)) {
            return (T) new HelpListViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(DeviceEditViewModel.class)) {
            return (T) new DeviceEditViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(DeviceListViewModel.class)) {
            return (T) new DeviceListViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MyFeedbackViewModel.class)) {
            return (T) new MyFeedbackViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(KeepLiveSettingViewModel.class)) {
            return (T) new KeepLiveSettingViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(BlackListPViewModel.class)) {
            return (T) new BlackListPViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(WhiteListPViewModel.class)) {
            return (T) new WhiteListPViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(AccountViewModel.class)) {
            return (T) new AccountViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(CompanySearchModel.class)) {
            return (T) new CompanySearchModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(AttendanceViewModel.class)) {
            return (T) new AttendanceViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(UpdateIdCardViewModel.class)) {
            return (T) new UpdateIdCardViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(CameraCardIdViewModel.class)) {
            return (T) new CameraCardIdViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MemberCentreViewModel.class)) {
            return (T) new MemberCentreViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(BillViewModel.class)) {
            return (T) new BillViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MyPurseViewModel.class)) {
            return (T) new MyPurseViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(PasswordTradeViewModel.class)) {
            return (T) new PasswordTradeViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(PayBindViewModel.class)) {
            return (T) new PayBindViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(WhiteQueryViewModel.class)) {
            return (T) new WhiteQueryViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(WorkerEvaluateProjectViewModel.class)) {
            return (T) new WorkerEvaluateProjectViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MyWorkerEvaluationViewModel.class)) {
            return (T) new MyWorkerEvaluationViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(MyWorkerPageEvaluationViewModel.class)) {
            return (T) new MyWorkerPageEvaluationViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(BatchEvaluteModel.class)) {
            return (T) new BatchEvaluteModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(ProjectMemberViewModel.class)) {
            return (T) new ProjectMemberViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(CompletionEvaluteModel.class)) {
            return (T) new CompletionEvaluteModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(BatchCompleteEvaluteModel.class)) {
            return (T) new BatchCompleteEvaluteModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(BatchCompletePageEvaluteModel.class)) {
            return (T) new BatchCompletePageEvaluteModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(WithdrawViewModel.class)) {
            return (T) new WithdrawViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(SystemBlackViewModel.class)) {
            return (T) new SystemBlackViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(UpdateStartWorkCeritificateViewModel.class)) {
            return (T) new UpdateStartWorkCeritificateViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(SystemBlackFragment.class)) {
            return (T) new SystemBlackViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(ProjectEndRecordViewModel.class)) {
            return (T) new ProjectEndRecordViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(SaferWhiteMenberViewModel.class)) {
            return (T) new SaferWhiteMenberViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(ProjectManagerCeritificateWayViewModel.class)) {
            return (T) new ProjectManagerCeritificateWayViewModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(GroupMemberModel.class)) {
            return (T) new GroupMemberModel(mApplication, httpRepository);
        } else if (modelClass.isAssignableFrom(DestoryAccountViewModel.class)) {
            return (T) new DestoryAccountViewModel(mApplication, httpRepository);
        } else {
            // Reached when no listed class is the requested type or a subclass of it, so a
            // ViewModel added to the app without a branch here fails at creation; the message
            // carries the class name to show which branch is missing.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
