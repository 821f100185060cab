/*
 * Builds the HttpRepository that AppViewModelFactory hands to every ViewModel.
 * provideUserRepository asks the shared RetrofitClient for implementations of five API service
 * interfaces, wraps each in the getInstance of its matching data source, adds the local user
 * source, and passes all six to HttpRepository.getInstance.
 */
package com.cylavo.worker.app;

import com.cylavo.tobase.http.base.imp.RetrofitClient;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.repository.http.HttpAttendanceSourceImpl;
import com.cylavo.worker.repository.http.HttpImSourceImpl;
import com.cylavo.worker.repository.http.HttpPaySourceImpl;
import com.cylavo.worker.repository.http.HttpRecruitSourceImpl;
import com.cylavo.worker.repository.http.HttpUserSourceImpl;
import com.cylavo.worker.repository.http.service.AttendanceApiService;
import com.cylavo.worker.repository.http.service.ImApiService;
import com.cylavo.worker.repository.http.service.PayApiService;
import com.cylavo.worker.repository.http.service.RecruitApiService;
import com.cylavo.worker.repository.http.service.UserApiService;
import com.cylavo.worker.repository.local.LocalUserSourceImpl;

public class Injection {

    public static HttpRepository provideUserRepository() {
        // Each create call asks RetrofitClient for a service object; whether a repeated call
        // returns the same objects is decided by the getInstance methods called here.
        UserApiService mHttpService = RetrofitClient.getInstance().create(UserApiService.class);
        RecruitApiService recruitApiService = RetrofitClient.getInstance().create(RecruitApiService.class);
        ImApiService imApiService = RetrofitClient.getInstance().create(ImApiService.class);
        AttendanceApiService attendanceApiService = RetrofitClient.getInstance().create(AttendanceApiService.class);
        PayApiService payApiService = RetrofitClient.getInstance().create(PayApiService.class);
        // Sources are passed in the order user, recruit, IM, attendance, pay and then local,
        // matching HttpRepository.getInstance's parameter order.
        return HttpRepository.getInstance(HttpUserSourceImpl.getInstance(mHttpService),
                HttpRecruitSourceImpl.getInstance(recruitApiService), HttpImSourceImpl.getInstance(imApiService),
                HttpAttendanceSourceImpl.getInstance(attendanceApiService), HttpPaySourceImpl.getInstance(payApiService), LocalUserSourceImpl.getInstance());
    }

}
