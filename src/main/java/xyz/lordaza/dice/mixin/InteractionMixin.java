/*
 * Gives class_8150 interaction entities a dice Id and links each one to the display found 0.125
 * above it through EntityMethod.getDiceItemDisplay. When no such display exists, the interaction
 * calls method_31472 on itself. tryPopup turns the linked dice into a dropped head item, and
 * tryPunch gives it a velocity from useItem.getThrowVelocity. Both act only through a linked
 * parent that has a dice type. The Id is saved with the entity so the link can be rebuilt after
 * loading.
 */
package xyz.lordaza.dice.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8113;
import net.minecraft.class_8149;
import net.minecraft.class_8150;
import net.minecraft.class_8152;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.lordaza.dice.event.useItem;
import xyz.lordaza.dice.inter.IDice;
import xyz.lordaza.dice.inter.IDiceInteraction;
import xyz.lordaza.dice.util.EntityMethod;
import xyz.lordaza.dice.util.Generator;
import xyz.lordaza.dice.util.config.ModConfigs;

@Mixin(class_8150.class)
public abstract class InteractionMixin extends class_1297 implements class_8149, class_8152, IDiceInteraction {
    public InteractionMixin(class_1299<?> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Id shared with the paired display; null marks an ordinary interaction that tickInject leaves
     * alone.
     */
    @Unique private String LordazaDice$Id = null;
    /**
     * Linked display, found by Id and position. It is cleared once it no longer passes
     * method_5805, so the next tick searches again.
     */
    @Unique private class_8113.class_8122 LordazaDice$parent = null;

    @Inject(method = "tick", at = @At("HEAD"))
    private void tickInject(CallbackInfo ci){
        if(this.LordazaDice$Id == null){return;}

        // When no display matches, method_31472 is called so the interaction does not linger
        // without a dice.
        if(this.LordazaDice$parent == null){
            final class_243 position = new class_243(this.method_19538().field_1352, this.method_19538().field_1351 + 0.125, this.method_19538().field_1350);
            class_8113.class_8122 itemDisplay = EntityMethod.getDiceItemDisplay(this.method_37908(), position, this.LordazaDice$Id);
            if(itemDisplay == null){
                this.method_31472();
            }else{
                this.LordazaDice$parent = itemDisplay;
            }
        }else {
            if (!this.LordazaDice$parent.method_5805()) {
                this.LordazaDice$parent = null;
            }
        }
    }
    /**
     * Does nothing when field_9236 is set, when allow_punch is off, or without a typed dice
     * parent. Otherwise the dice gets useItem.getThrowVelocity with 0.35, which also resets its
     * idle count, and a sound plays at pitch 1.2.
     */
    public void LordazaDice$tryPunch(class_3222 serverPlayer){
        if(this.method_37908().field_9236){return;}
        if(!ModConfigs.allow_punch){return;}
        if(this.LordazaDice$parent == null || !(this.LordazaDice$parent instanceof IDice dice)|| dice.LordazaDice$getType() == null){return;}
        dice.LordazaDice$setVelocity(useItem.getThrowVelocity(serverPlayer, 0.35f));
        if(this.method_37908() instanceof class_3218 level){
            level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14999, class_3419.field_15256, 1.0f, 1.2f);
        }
    }
    /**
     * Calls method_31472 on the parent display, then drops one head item of the dice's type at
     * this position with 10 passed to method_6982. It then calls method_31472 on this interaction
     * and plays a sound. The guards are the same as tryPunch's, apart from allow_punch.
     */
    public void LordazaDice$tryPopup(){
        if(this.method_37908().field_9236){return;}
        if(this.LordazaDice$parent == null || !(this.LordazaDice$parent instanceof IDice dice)|| dice.LordazaDice$getType() == null){return;}
        this.LordazaDice$parent.method_31472();
        class_1799 itemStack = Generator.getDiceHead(dice.LordazaDice$getType());
        itemStack.method_7939(1);
        class_1542 item = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), itemStack);
        item.method_6982(10);
        this.method_37908().method_8649(item);
        this.method_31472();
        if(this.method_37908() instanceof class_3218 level){
            level.method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15197, class_3419.field_15256, 1.0f, 1.2f);
        }
    }
    public String LordazaDice$getId(){return this.LordazaDice$Id;}
    public void LordazaDice$setId(String id){this.LordazaDice$Id = id;}
    /**
     * Only a set Id is written; reading it back lets tickInject find the display again after
     * loading.
     */
    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void addAdditionalSaveData(class_2487 compound, CallbackInfo ci){
        if(this.LordazaDice$Id != null){compound.method_10582("lordaza_dice:id", this.LordazaDice$Id);}
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void readAdditionalSaveData(class_2487 compound, CallbackInfo ci){
        if(compound.method_10573("lordaza_dice:id", 8)){this.LordazaDice$Id = compound.method_10558("lordaza_dice:id");}
    }


}
