package app.sollenor.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches ProspectReplyJob with aliasPrefix and the five state holders in field order. Every
 * click starts a new job.
 */
public final class LoadDataAction implements Function0 {

   public final CoroutineScope scope;
   public final int aliasPrefix;
   public final J.c0_2 databaseInfo;
   public final J.c0_2 databaseInfo2;
   public final J.c0_2 databaseInfo3;
   public final J.c0_2 databaseInfo4;
   public final J.c0_2 databaseInfo5;

   public LoadDataAction(
      final int aliasPrefix,
      final CoroutineScope scope,
      final J.c0_2 databaseInfo,
      final J.c0_2 databaseInfo2,
      final J.c0_2 databaseInfo3,
      final J.c0_2 databaseInfo4,
      final J.c0_2 databaseInfo5
   ) {
      this.scope = scope;
      this.aliasPrefix = aliasPrefix;
      this.databaseInfo = databaseInfo;
      this.databaseInfo2 = databaseInfo2;
      this.databaseInfo3 = databaseInfo3;
      this.databaseInfo4 = databaseInfo4;
      this.databaseInfo5 = databaseInfo5;
   }

   @Override
   public final Object invoke() {
      ProspectReplyJob job = new ProspectReplyJob(
         this.aliasPrefix,
         this.databaseInfo,
         this.databaseInfo2,
         this.databaseInfo3,
         this.databaseInfo4,
         this.databaseInfo5
      );
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
      return Unit.INSTANCE;
   }
}
